/*
 * Handles requests whose success body is thrown away: onSuccess does nothing, and any other
 * outcome is left to ApiCallback with the given ResponseCallback.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class BaseResponseCallback extends ApiCallback<BaseResponse> {

    public BaseResponseCallback(HomeCallbackHolder owner, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onSuccess(BaseResponse value) {

    }


}
