/*
 * Marker view type for the migrations screen; it adds nothing to ResponseCallback.
 */
package app.prime.migration;

import app.network.callback.ResponseCallback;

public interface MigrationsView extends ResponseCallback {
}
