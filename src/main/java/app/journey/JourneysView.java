package app.journey;

import app.network.callback.ResponseCallback;

/**
 * Uses the raw ResponseCallback type, so response types go unchecked here.
 */
public interface JourneysView extends ResponseCallback {
    /** A selection request came back with nothing to show. */
    default void onSelectEmpty(com.mivero.domainv2.entities.response.BaseResponse response) {}
}
