/*
 * Opens the journeys screen for the single journey in a journey API response, using the navigator
 * of the MigrationsActivity behind the MigrationsPresenter's view.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.migration.MigrationsActivity;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;

public class MigrationsJourneyCallback extends ApiCallback {

    private final MigrationsPresenter presenter;

    public MigrationsJourneyCallback(MigrationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        JourneyResponse journeyResponse = (JourneyResponse)
                response;
        JourneyEntity journey = journeyResponse.getJourney();
        // The view must be a MigrationsActivity or this cast throws; it is held as a BaseActivity
        // only to reach navigator.
        BaseActivity activity = (MigrationsActivity) presenter.view;
        // openJourneys takes a list, so the one journey goes into a new single-element list.
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
