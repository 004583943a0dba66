/*
 * Swallows the outcome of a request: success, client errors and server errors all do nothing, and
 * the view passed to super is left for ApiCallback.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class SilentPostCallback extends ApiCallback<BaseResponse> {
    public SilentPostCallback(PostsPresenter presenter, ResponseCallback view) {
        super(view);
    }

    @Override
    public void onSuccess(BaseResponse data) {

    }

    @Override
    public void onClientError(int errorCode, BaseResponse errorResponse) {

    }

    @Override
    public void onServerError(int errorCode, BaseResponse errorResponse) {

    }
}
