/*
 * Marker view type for the purchase screen, adding nothing to ResponseCallback.
 */
package app.prime2;

import app.network.callback.ResponseCallback;

public interface PrimeBuyView extends ResponseCallback {
}
