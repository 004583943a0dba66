/*
 * After a check-in is created, puts the returned check-in at the top of the broadcast activity's
 * feed adapter and signals one insert at index 0. It then asks the social repository for the top
 * check-ins, and a new BroadcastCheckinsCallback handles the result.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

public class CheckinCreatedCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public CheckinCreatedCallback(BroadcastCheckinsPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        CheckinResponse checkinResponse = (CheckinResponse) response;
        CheckinEntity checkin = checkinResponse.getCheckIn();
        BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) presenter.view;
        MainFeedAdapter adapter = activity.feedAdapter;
        // The entity goes into the list before the insert is signalled, so the adapter's count
        // already matches the notice for index 0.
        adapter.entities.add(0, checkin);
        adapter.notifyItemInserted(0);
        // Reload the top check-ins through the activity's own presenter
        BroadcastCheckinsPresenter activityPresenter = activity.presenter;
        activityPresenter.socialRepository.getTopCheckins(
                null,
                0,
                19,
                null,
                new BroadcastCheckinsCallback(activityPresenter, activityPresenter.view)
        );

    }
}
