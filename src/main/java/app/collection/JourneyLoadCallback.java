/*
 * Handles a single-journey response by wrapping the returned journey in a one-element list and
 * opening it through the collection screen's navigator.
 */
package app.collection;

import app.api.ApiCallback;
import app.base.BaseActivity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.collection.CollectionActivity;

import java.util.ArrayList;

public class JourneyLoadCallback extends ApiCallback {

    public final CollectionPresenter presenter;

    public JourneyLoadCallback(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        JourneyResponse journeyResponse = (JourneyResponse) object;
        // presenter.view is read at response time, so it must be set and be a CollectionActivity
        // by then, or the cast fails.
        CollectionView view = presenter.view;
        JourneyEntity journey = journeyResponse.getJourney();
        BaseActivity activity = (CollectionActivity) view;
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
