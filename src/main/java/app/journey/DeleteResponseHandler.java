/*
 * Success callback for a delete request that only casts the result to BaseResponse. The presenter
 * argument is not stored.
 */
package app.journey;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class DeleteResponseHandler extends ApiCallback {
    public DeleteResponseHandler(JourneysPresenter presenter) {
        super();
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
    }
}
