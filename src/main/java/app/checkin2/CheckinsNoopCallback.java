/*
 * Callback whose success does nothing; client errors go straight to the shared ApiCallback
 * handling and the presenter argument is not stored.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinsNoopCallback extends ApiCallback<BaseResponse> {
    public CheckinsNoopCallback(CheckinsPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        super.onClientError(statusCode, errorResponse);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }
}
