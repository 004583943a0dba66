/*
 * Marker type that fixes ResponseCallback's type parameter to Object and adds no methods.
 */
package app.auth2;

import app.network.callback.ResponseCallback;

public interface ErrorCallback extends ResponseCallback<Object> {
}
