/*
 * Opens the journeys screen for the one journey in a journey reply, through the navigator of the
 * presenter's check-ins activity.
 */
package app.checkin2;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;

public class CheckinsJourneyCallback extends ApiCallback<JourneyResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsJourneyCallback(CheckinsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JourneyResponse response) {
        JourneyEntity journey = response.getJourney();
        BaseActivity activity = presenter.activity;
        // openJourneys takes a list, so the single journey goes into a one-element list.
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
