/*
 * Marker view type for the all-migrations screen; it adds nothing to ResponseCallback.
 */
package app.prime.migration;

import app.network.callback.ResponseCallback;

public interface AllMigrationView extends ResponseCallback {
}
