/*
 * API callback that keeps nothing from its dependencies; onSuccess only casts the result to
 * BaseResponse.
 */
package app.checkin.callback;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

public class EndCheckinCallback extends ApiCallback {
    public EndCheckinCallback(CheckinDependencies deps) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse it = (BaseResponse) obj;
    }
}
