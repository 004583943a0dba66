/*
 * Callback for broadcast requests whose reply needs no screen update: success does nothing and
 * client errors go to the shared ApiCallback handling.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class BroadcastBaseCallback extends ApiCallback<BaseResponse> {
    public BroadcastBaseCallback(BroadcastCheckinsPresenter broadcastPresenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        super.onClientError(statusCode, errorResponse);
    }

    @Override
    public void onSuccess(BaseResponse response) {

    }
}
