package app.prime2;

import app.network.callback.ResponseCallback;

/**
 * Marker type for prime request listeners; it adds nothing to ResponseCallback.
 */
public interface PrimeListener extends ResponseCallback {
}
