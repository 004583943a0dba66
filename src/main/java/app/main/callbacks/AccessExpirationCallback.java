/*
 * Publishes a successful access-expiration response through the coordinator's accessExpiration
 * LiveData so its observers get it; setValue must run on the main thread, and the response must be
 * an AccessExpirationResponse.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;

import app.api.ApiCallback;

public class AccessExpirationCallback extends ApiCallback {

    public final MainCoordinator coordinator;

    public AccessExpirationCallback(MainCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onSuccess(Object response) {
        coordinator.accessExpiration.setValue(((AccessExpirationResponse) response));
    }

}
