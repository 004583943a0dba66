/*
 * API callback for a ProfileFeedLoader request whose success handler only checks that the loader's
 * view is non-null, throwing NullPointerException otherwise; error handling is inherited from
 * ApiCallback.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ProfileSuccessCallback extends ApiCallback<BaseResponse> {
    public final ProfileFeedLoader presenter;
    public ProfileSuccessCallback(ProfileFeedLoader presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(BaseResponse body) {
        Objects.requireNonNull(presenter.view);
    }
}
