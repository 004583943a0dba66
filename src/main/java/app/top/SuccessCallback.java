/*
 * Casts a successful result to BaseResponse and does nothing else. The given ResponseCallback is
 * passed to the ApiCallback constructor.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class SuccessCallback extends ApiCallback {

    public SuccessCallback(TopPresenter presenter, ResponseCallback successCallback) {
        super(successCallback);
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
    }

}
