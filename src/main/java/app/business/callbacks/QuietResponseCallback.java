/*
 * Callback that discards success bodies and overrides client and server errors with empty bodies,
 * so ApiCallback's handling for those errors is skipped. The presenter argument is unused.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class QuietResponseCallback extends ApiCallback {

    public QuietResponseCallback(BusinessPresenter presenter) {

    }

    @Override
    public void onClientError(int i, BaseResponse baseResponse) {

    }

    @Override
    public void onServerError(int i, BaseResponse baseResponse) {

    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
    }
}
