/*
 * Opens the journeys screen for a single journey. The JourneyEntity from the response is wrapped
 * in a one-element list and passed to the broadcast activity's navigator.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.base.BaseActivity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import java.util.ArrayList;
import java.util.Objects;

public class JourneyCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public JourneyCallback(BroadcastCheckinsPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        JourneyResponse journeyResponse = (JourneyResponse) response;
        JourneyEntity journey = journeyResponse.getJourney();
        // The view is cast to BroadcastCheckinsActivity, but only its BaseActivity members are
        // used after that.
        BaseActivity activity = (BroadcastCheckinsActivity) presenter.view;
        Objects.requireNonNull(activity);
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        // A null journey is still added, giving a list with one null entry.
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
