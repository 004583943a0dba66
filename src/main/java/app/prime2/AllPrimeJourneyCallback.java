/*
 * On a journey reply, takes the single journey it carries and hands it to the app component's
 * openJourneys, using the presenter's view as the activity.
 */
package app.prime2;

import app.api.ApiCallback;
import app.base.BaseActivity;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.prime.AllPrimeActivity;

import java.util.ArrayList;

public class AllPrimeJourneyCallback extends ApiCallback {

    public final AllPrimePresenter presenter;

    public AllPrimeJourneyCallback(AllPrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        JourneyResponse response = (JourneyResponse) toResponse;
        JourneyEntity journey = response.getJourney();
        // The view must be an AllPrimeActivity, or this cast throws ClassCastException.
        BaseActivity activity = (AllPrimeActivity) presenter.view;
        // openJourneys takes a list, so the lone journey is wrapped in a new one.
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.appComponent.openJourneys(activity, journeys);
    }

}
