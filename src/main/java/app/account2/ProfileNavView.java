/*
 * View contract for the profile menu; it adds nothing to ResponseCallback.
 */
package app.account2;

import app.network.callback.ResponseCallback;

public interface ProfileNavView extends ResponseCallback {
}
