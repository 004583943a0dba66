package app.prime2;

import app.network.callback.ResponseCallback;

/**
 * Marker view for search; it adds nothing to ResponseCallback.
 */
public interface PrimeSearchView extends ResponseCallback {
}
