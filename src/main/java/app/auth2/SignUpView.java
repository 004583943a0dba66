/*
 * Adds no members; it only fixes the ResponseCallback type argument to Object.
 */
package app.auth2;

import app.network.callback.ResponseCallback;

public interface SignUpView extends ResponseCallback<Object> {
}
