/*
 * Callback for broadcast requests whose success needs no handling; the presenter argument is not
 * stored and only the ResponseCallback is passed on to ApiCallback.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class BroadcastEmptyCallback extends ApiCallback<BaseResponse> {

    public BroadcastEmptyCallback(BroadcastCheckinsPresenter broadcastPresenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }
}
