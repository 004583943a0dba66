/*
 * Takes the single journey in a journey response, wraps it in a one-item list and asks the
 * fragment's navigator to show journeys from the fragment's activity. The presenter's view must be
 * a DynamicToursFragment.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;

import app.tour.detail.DynamicToursFragment;

import java.util.ArrayList;

public class JourneyCallback extends ApiCallback {
    public final TourSearchPresenter presenter;

    public JourneyCallback(TourSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        JourneyResponse journeyResponse = (JourneyResponse) response;
        TourContract view1 = presenter.view;
        DynamicToursFragment view = (DynamicToursFragment) view1;
        JourneyEntity journey = journeyResponse.getJourney();
        ArrayList<JourneyEntity> journeyEntities = new ArrayList<>();
        // The navigator takes a list, so the single journey is passed as a list of one.
        journeyEntities.add(journey);
        view.navigator.showJourneys(view.getActivity(), journeyEntities);
    }



}
