/*
 * A response-callback view whose onToken hook does nothing unless overridden.
 */
package app.prime;

import app.network.callback.ResponseCallback;

public interface MigrationView extends ResponseCallback {
    default void onToken() {}
}
