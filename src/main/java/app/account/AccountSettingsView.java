/*
 * Marker view type for account settings that adds nothing to ResponseCallback.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface AccountSettingsView extends ResponseCallback {
}
