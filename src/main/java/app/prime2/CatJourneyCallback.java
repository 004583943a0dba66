/*
 * Shows the journey from a journey response on the category screen. The single journey is wrapped
 * in a one-element list and passed, together with the activity, to its appComponent. view from
 * CatPrimeDependencies must be a CatPrimeActivity when the response arrives, or the cast fails.
 */
package app.prime2;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.prime.CatPrimeActivity;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;

public class CatJourneyCallback extends ApiCallback {

    public final CatPrimeDependencies dependencies;

    public CatJourneyCallback(final CatPrimeDependencies dependencies) {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public void onSuccess(final Object object) {
        final JourneyResponse response = (JourneyResponse) object;
        final JourneyEntity journey = response.getJourney();
        final BaseActivity activity = (CatPrimeActivity) this.dependencies.view;
        final ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.appComponent.showJourneys(activity, journeys);
    }
}
