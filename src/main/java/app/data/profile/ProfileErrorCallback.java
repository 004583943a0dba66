/*
 * API callback for a ProfileFeedLoader request. Success is ignored, and client and server errors
 * only check that the loader's view is set, throwing NullPointerException if it is not.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ProfileErrorCallback extends ApiCallback<BaseResponse> {
    public final ProfileFeedLoader presenter;
    public ProfileErrorCallback(ProfileFeedLoader presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;

    }

    /**
     * Nothing happens on success.
     */
    @Override
    public void onSuccess(BaseResponse body) {
    }

    @Override
    public void onClientError(int code, BaseResponse baseResponse) {
        Objects.requireNonNull(presenter.view);
    }

    @Override
    public void onServerError(int code, BaseResponse baseResponse) {
        Objects.requireNonNull(presenter.view);
    }
}
