/*
 * Ignores success. A client error is passed straight to ApiCallback's handler, and server errors
 * are left to ApiCallback too, all using the constructor's view.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class PostsErrorCallback extends ApiCallback<BaseResponse> {

    public final PostsPresenter presenter;
    public PostsErrorCallback(PostsPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(BaseResponse data) {

    }

    @Override
    public void onClientError(int errorCode, BaseResponse errorResponse) {
        super.onClientError(errorCode, errorResponse);
    }
}
