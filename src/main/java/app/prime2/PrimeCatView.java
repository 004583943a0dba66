package app.prime2;

import app.network.callback.ResponseCallback;

/**
 * Marker view for the category screen; it adds nothing to ResponseCallback.
 */
public interface PrimeCatView extends ResponseCallback {
}
