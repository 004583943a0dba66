/*
 * Reports the result of sending a broadcast on the admin broadcast screen, mapping client errors,
 * server errors and success to the screen's matching display methods.
 */
package app.broadcast;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

public class SendBroadcastCallback extends ApiCallback<BaseResponse> {
    
    public final BroadcastPresenter presenter;

    public SendBroadcastCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /** Also reports the request's progress to responseCallback (the broadcast screen). */
    public SendBroadcastCallback(BroadcastPresenter presenter, app.network.callback.ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    /**
     * The client-error message combines the HTTP status with the code from the error body, which
     * is dereferenced and so must be present.
     */
    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        ((AdminBroadcastActivity) presenter.view).showErrorMessage(statusCode, errorResponse.getCode());
    }

    @Override
    public void onServerError(int statusCode, BaseResponse errorResponse) {
        ((AdminBroadcastActivity)presenter.view).showServerError();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ((AdminBroadcastActivity) presenter.view).showSuccess();
    }
}
