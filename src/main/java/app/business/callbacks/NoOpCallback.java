/*
 * Callback that ignores successful responses and leaves client errors to ApiCallback's handling.
 * The presenter passed in is not stored.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class NoOpCallback extends ApiCallback {

    public NoOpCallback(BusinessPresenter businessPresenter) {

    }

    @Override
    public void onClientError(int i, BaseResponse baseResponse) {
        super.onClientError(i, baseResponse);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
    }
}
