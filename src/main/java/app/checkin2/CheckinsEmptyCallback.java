/*
 * Callback for check-ins list requests whose success needs no handling; only the ResponseCallback
 * is handed on to ApiCallback.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinsEmptyCallback extends ApiCallback<BaseResponse> {
    public CheckinsEmptyCallback(CheckinsPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }
}
