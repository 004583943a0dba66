/*
 * Marker view type for the code-entry dialog that adds nothing to ResponseCallback.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface RecoveryView extends ResponseCallback {
}
