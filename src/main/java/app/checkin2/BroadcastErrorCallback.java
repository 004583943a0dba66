/*
 * Callback for broadcast requests that changes nothing on screen. Success casts the response to
 * BaseResponse. Client and server errors only require the presenter to still hold a view, and
 * throw NullPointerException when it is null.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class BroadcastErrorCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public BroadcastErrorCallback(BroadcastCheckinsPresenter presenter, ResponseCallback callback)
    {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
    }

    // Errors are not reported to the user
    @Override
    public void onClientError(int status, BaseResponse response)
    {
        Objects.requireNonNull(presenter.view);
    }

    @Override
    public void onServerError(int status, BaseResponse response)
    {
        Objects.requireNonNull(presenter.view);
    }
}
