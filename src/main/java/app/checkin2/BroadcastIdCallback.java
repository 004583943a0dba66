/*
 * On success, casts the response to IdResponse and tells the broadcast activity held as the
 * presenter's view that the action succeeded. No error method is overridden here.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

public class BroadcastIdCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public BroadcastIdCallback(BroadcastCheckinsPresenter presenter)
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
