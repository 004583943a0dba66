package app.prime2;

import app.network.callback.ResponseCallback;

/**
 * View contract for the user's prime screen; it only inherits the response callbacks.
 */
public interface UserPrimeView extends ResponseCallback {

}
