/*
 * Opens the journeys screen for the single journey returned by a check-in journey request, using
 * the navigator of the check-in activity reached through the presenter's view.
 */
package app.checkin2;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.checkin.CheckinActivity;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;

public class CheckinJourneyCallback extends ApiCallback<JourneyResponse> {
    public final CheckinPresenter checkinPresenter;

    public CheckinJourneyCallback(CheckinPresenter checkinPresenter) {
        this.checkinPresenter = checkinPresenter;
    }

    @Override
    public void onSuccess(JourneyResponse response) {
        JourneyEntity journey = response.getJourney();
        BaseActivity activity = (CheckinActivity) checkinPresenter.view;
        // openJourneys takes a list, so the one journey is wrapped in a one-element list.
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
