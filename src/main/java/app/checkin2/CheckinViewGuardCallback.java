/*
 * Success does nothing here; the presenter is kept in a field, the id argument is not stored, and
 * the ResponseCallback goes to ApiCallback.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinViewGuardCallback extends ApiCallback<BaseResponse> {
    public final CheckinPresenter checkinPresenter;

    public CheckinViewGuardCallback(CheckinPresenter checkinPresenter, ResponseCallback responseCallback, String id) {
        super(responseCallback);
        this.checkinPresenter = checkinPresenter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }
}
