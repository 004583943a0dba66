/*
 * An ApiCallback whose success handler only casts the result to BaseResponse and leaves the UI
 * untouched. Every other outcome is inherited from ApiCallback with the given ResponseCallback.
 */
package app.collection;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class SilentCallback extends ApiCallback {

    public SilentCallback(CollectionPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
    }

    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
    }
}
