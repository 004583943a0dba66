/*
 * Adds no members of its own to the ResponseCallback it extends.
 */
package app.prime2;

import app.network.callback.ResponseCallback;

public interface SinglePrimeView extends ResponseCallback {
}
