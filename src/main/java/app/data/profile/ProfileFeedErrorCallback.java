/*
 * Behaves like an ApiCallback built with the given response callback. Success only casts the body
 * to BaseResponse, and client errors are passed straight to the inherited handler.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class ProfileFeedErrorCallback extends ApiCallback {
    public final ProfileFeedLoader loader;

    public ProfileFeedErrorCallback(ProfileFeedLoader loader, ResponseCallback responseCallback) {
        super(responseCallback);
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        super.onClientError(statusCode, errorResponse);
    }
}
