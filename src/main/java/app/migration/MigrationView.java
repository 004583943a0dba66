/*
 * View contract for the migration screen; it adds nothing to ResponseCallback.
 */
package app.migration;

import app.network.callback.ResponseCallback;

public interface MigrationView extends ResponseCallback {
}
