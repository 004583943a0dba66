/*
 * On success, casts the response to BaseResponse and reports onActionSuccess to the broadcast
 * activity held as the presenter's view. Errors are left to ApiCallback's own methods.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

public class BroadcastRefreshCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public BroadcastRefreshCallback(BroadcastCheckinsPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
        ((BroadcastCheckinsActivity) presenter.view).onActionSuccess();
    }
}
