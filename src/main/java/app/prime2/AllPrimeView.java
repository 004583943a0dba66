package app.prime2;

import app.network.callback.ResponseCallback;

/**
 * View contract for the all-prime list screen; it only inherits the response callbacks.
 */
public interface AllPrimeView extends ResponseCallback {

}
