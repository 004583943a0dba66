/*
 * Sends failures back to the view given to the superclass; nothing on this object reacts to a
 * successful call.
 */
package app.collection3;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * Like callback of the admin edit-collection screen: client errors go to the base handling and
 * success does nothing. The loader argument is not kept.
 */
public class ClientErrorCallback extends ApiCallback {

    public ClientErrorCallback(CollectionItemLoader host, ResponseCallback view) {
        super(view);
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        // The override only forwards, so removing it would give the same behaviour.
        super.onClientError(code, response);
    }

    @Override
    public void onSuccess(Object o) {
    }
}
