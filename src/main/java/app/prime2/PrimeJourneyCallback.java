/*
 * Shows the journey from a journey response on the prime home screen. The journey goes into a
 * one-element list that is passed, together with the activity, to its appComponent. presenter from
 * PrimeScreenDependencies must be a PrimeActivity when the response arrives, or the cast fails.
 */
package app.prime2;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.prime.PrimeActivity;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;

public class PrimeJourneyCallback extends ApiCallback {

    public final PrimeScreenDependencies dependencies;

    public PrimeJourneyCallback(final PrimeScreenDependencies dependencies) {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public void onSuccess(final Object object) {
        final JourneyResponse response = (JourneyResponse) object;
        final JourneyEntity journey = response.getJourney();
        final BaseActivity activity = (PrimeActivity) this.dependencies.presenter;
        final ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.appComponent.showJourneys(activity, journeys);
    }
}
