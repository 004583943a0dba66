/*
 * Passes view to ApiCallback and takes no action on success. onClientError defers to the base
 * handling, so client errors are treated as in any ApiCallback.
 */
package app.collection3;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class NotificationRenderer extends ApiCallback {
    public NotificationRenderer(CollectionItemLoader host, ResponseCallback view) {
        super(view);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
    }

    @Override
    public void onClientError(int code, BaseResponse responses) {
        super.onClientError(code, responses);
    }
}
