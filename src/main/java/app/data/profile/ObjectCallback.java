/*
 * Response callback whose no-connection and timeout handlers default to doing nothing.
 */
package app.data.profile;

import app.network.callback.ResponseCallback;

public interface ObjectCallback extends ResponseCallback<Object> {
    default void onNoConnection() {}

    default void onTimeout() {}
}
