/*
 * Passes the given ResponseCallback up to ApiCallback, so client errors go through the base
 * handling unchanged; a successful reply needs no handling here.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class ClientErrorCallback extends ApiCallback {

    public ClientErrorCallback(HomeCallbackHolder holder, ResponseCallback callback) {
        super(callback);
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        super.onClientError(code, response);
    }

    @Override
    public void onSuccess(Object o) {

    }

}
