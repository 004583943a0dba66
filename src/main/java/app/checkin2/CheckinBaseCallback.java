/*
 * Callback for check-in requests whose success needs no handling; only the ResponseCallback is
 * handed to ApiCallback and the presenter argument is not stored.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinBaseCallback extends ApiCallback<BaseResponse> {
    public CheckinBaseCallback(CheckinPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }

}
