package app.journey;

import app.network.callback.ResponseCallback;

/**
 * Uses the raw ResponseCallback type, so response types go unchecked here.
 */
public interface JourneysView extends ResponseCallback {
}
