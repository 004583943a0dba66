/*
 * Callback whose success handler only casts the body to BaseResponse. Errors keep ApiCallback's
 * handling, and the presenter is unused.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class SuccessOnlyCallback extends ApiCallback {
    public SuccessOnlyCallback(BusinessPresenter presenter) {
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
    }
}
