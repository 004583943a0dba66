/*
 * Opens the journeys screen for the single journey in a journey API response, using the navigator
 * of the activity behind the AllMigrationPresenter's view.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.migration.AllMigrationActivity;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;

public class AllMigrationJourneyCallback extends ApiCallback {

    private final AllMigrationPresenter presenter;

    public AllMigrationJourneyCallback(AllMigrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        JourneyResponse journeyResponse = (JourneyResponse)
                response;
        JourneyEntity journey = journeyResponse.getJourney();
        // The view must be an AllMigrationActivity or this cast throws; it is kept as a
        // BaseActivity only to reach its navigator.
        BaseActivity activity = (AllMigrationActivity) presenter.view;
        // openJourneys takes a list, so the one journey is wrapped in a new single-element list.
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
