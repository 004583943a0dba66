/*
 * Subclass of ApiCallback whose success handler only casts the result to BaseResponse. Client
 * errors go to the ApiCallback default. The given listener is handed to the ApiCallback
 * constructor.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class EmptyCallback extends ApiCallback {

    public EmptyCallback(TopPresenter presenter, ResponseCallback listener) {
        super(listener);
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        super.onClientError(code, response);
    }

}
