/*
 * Ignores any base response: success does nothing, and the constructor stores nothing from its
 * presenter argument.
 */
package app.business.callbacks;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class NoOpCallbackA extends ApiCallback<BaseResponse> {

    public NoOpCallbackA(BusinessPresenter presenter) {
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // nada
    }
}
