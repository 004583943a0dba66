/*
 * Records in preferences that the push token was sent once the request succeeds; unlike most
 * callbacks here, it passes a host to ApiCallback.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;
import app.api.ApiCallback;

public class FirebaseTokenCallback extends ApiCallback {

    public final MainCoordinator coordinator;

    public FirebaseTokenCallback(MainCoordinator coordinator, ResponseCallback host) {
        super(host);
        this.coordinator = coordinator;
    }

    @Override
    public void onClientError(int code, BaseResponse baseResponse) {
        // client errors are ignored
    }

    @Override
    public void onSuccess(Object baseResponse) {
        // Only a success sets the flag, so after a client error the flag keeps its earlier value.
        coordinator.prefs.setSentFirebaseToken(true);
    }

}
