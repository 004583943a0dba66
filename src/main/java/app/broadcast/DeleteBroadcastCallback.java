/*
 * Reports the outcome of a delete request on the admin broadcast screen: client errors show a
 * message from the status and error code, server errors show the server error view, and success
 * shows the success state.
 */
package app.broadcast;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

public class DeleteBroadcastCallback extends ApiCallback<BaseResponse> {

    public final BroadcastPresenter presenter;

    public DeleteBroadcastCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * errorResponse is dereferenced for its code, so a client error needs a body.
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
