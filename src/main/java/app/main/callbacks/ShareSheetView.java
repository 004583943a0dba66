package app.main.callbacks;

import app.network.callback.ResponseCallback;

/**
 * Marks the response-callback host of the share sheet; it adds nothing to ResponseCallback.
 */
public interface ShareSheetView extends ResponseCallback {

}
