/*
 * Passes view to ApiCallback and does nothing with a successful response.
 */
package app.collection3;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class SilentResponseCallback extends ApiCallback {
    public SilentResponseCallback(CollectionItemLoader host, ResponseCallback view) {
        super(view);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
    }
}
