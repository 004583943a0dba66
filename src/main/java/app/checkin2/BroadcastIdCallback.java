package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

/**
 * On success, tells the broadcast screen its action finished; the returned id is unused.
 */
public class BroadcastIdCallback extends ApiCallback
{
    public final BroadcastPresenter presenter;

    public BroadcastIdCallback(BroadcastPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        IdResponse broadcastResponse = (IdResponse) response;
        ((BroadcastCheckinsActivity) presenter.view).onActionSuccess();
    }
}
