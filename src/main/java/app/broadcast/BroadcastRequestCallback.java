/*
 * Reports the outcome of a broadcast request on the admin broadcast screen, and passes the given
 * ResponseCallback on to the base callback.
 */
package app.broadcast;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

public class BroadcastRequestCallback extends ApiCallback<BaseResponse> {

    public final BroadcastPresenter presenter;

    public BroadcastRequestCallback(BroadcastPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    /**
     * A client error shows a message built from the HTTP status code and the code carried in the
     * error body; errorResponse is dereferenced, so it must not be null here.
     */
    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        ((AdminBroadcastActivity) presenter.view).showErrorMessage(statusCode, errorResponse.getCode());
    }

    @Override
    public void onServerError(int statusCode, BaseResponse errorResponse) {
        ((AdminBroadcastActivity) presenter.view).showServerError();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ((AdminBroadcastActivity) presenter.view).showSuccess();
    }
}
