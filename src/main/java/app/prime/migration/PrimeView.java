package app.prime.migration;

import app.network.callback.ResponseCallback;

/**
 * Adds no members; any PrimeView is used as a ResponseCallback.
 */
public interface PrimeView extends ResponseCallback {

}
