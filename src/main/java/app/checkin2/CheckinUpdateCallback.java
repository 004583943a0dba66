/*
 * Callback for a check-in update from the check-in screen. Success only casts the response to
 * BaseResponse and changes nothing on screen. Client and server errors both make the
 * CheckinActivity show its server error.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.checkin.CheckinActivity;

public class CheckinUpdateCallback extends ApiCallback
{
    public final CheckinPresenter presenter;

    public CheckinUpdateCallback(CheckinPresenter presenter, ResponseCallback callback)
    {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
    }

    @Override
    public void onClientError(int status, BaseResponse response)
    {
        ((CheckinActivity) presenter.view).showServerError();
    }

    @Override
    public void onServerError(int status, BaseResponse response)
    {
        ((CheckinActivity) presenter.view).showServerError();
    }
}
