/*
 * Success only casts the body to BaseResponse; other outcomes go to the handlers inherited from
 * ApiCallback, which is built with the given response callback.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class ProfileFeedCallback extends ApiCallback {
    public final ProfileFeedLoader loader;

    public ProfileFeedCallback(ProfileFeedLoader loader, ResponseCallback responseCallback) {
        super(responseCallback);
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
    }
}
