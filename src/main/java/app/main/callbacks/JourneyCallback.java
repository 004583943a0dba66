/*
 * Opens the journeys screen for the single journey in a successful response, wrapping it in a
 * one-element list because showJourneys takes a list.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.main.MainActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.base.BaseActivity;

public class JourneyCallback extends ApiCallback {

    public final MainCoordinator coordinator;

    public JourneyCallback(MainCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onSuccess(Object response) {
        JourneyEntity journey = ((JourneyResponse) response).getJourney();
        // The host is cast to MainActivity but held as BaseActivity, whose navigator does the
        // navigation.
        BaseActivity activity = (MainActivity) coordinator.host;
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.showJourneys(activity, journeys);
    }

}
