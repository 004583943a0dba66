/*
 * Marker view type for the account-list edit dialog that adds nothing to ResponseCallback.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface ShebaView extends ResponseCallback {
}
