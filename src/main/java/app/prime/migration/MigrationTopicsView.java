/*
 * Marker view type for the migration topics screen; it declares nothing beyond ResponseCallback.
 */
package app.prime.migration;

import app.network.callback.ResponseCallback;

public interface MigrationTopicsView extends ResponseCallback {
}
