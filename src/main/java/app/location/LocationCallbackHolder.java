package app.location;

import app.network.callback.ResponseCallback;

/**
 * Implemented by MapActivity.
 */
public interface LocationCallbackHolder extends ResponseCallback {
}
