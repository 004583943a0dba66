/*
 * Wraps a ResponseCallback in an ApiCallback. Client errors pass straight to the parent handler,
 * and a success result is only cast to BaseResponse.
 */
package app.collection;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class BaseCallback extends ApiCallback {

    /**
     * The presenter argument is not stored.
     */
    public BaseCallback(CollectionPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onClientError(int responseCode, BaseResponse errorBody) {
        super.onClientError(responseCode, errorBody);
    }

    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
    }
}
