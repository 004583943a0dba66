/*
 * AccountController holds its view as this type and casts it to the activity before use.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface AccountView extends ResponseCallback {
}
