/*
 * Accepts a follow request response and does nothing with it. Success, client errors and server
 * errors are all empty here, and the view passed to super is the only thing handed on to
 * ApiCallback.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class FollowRequestCallback extends ApiCallback<FollowRequestResponse> {

    public FollowRequestCallback(PostsPresenter presenter, ResponseCallback view) {
        super(view);

    }

    @Override
    public void onSuccess(FollowRequestResponse response) {

    }

    @Override
    public void onClientError(int errorCode, BaseResponse errorResponse) {

    }

    @Override
    public void onServerError(int errorCode, BaseResponse errorResponse) {

    }
}
