/*
 * Marker view type for the migration search screen; it declares nothing beyond ResponseCallback.
 */
package app.prime.migration;

import app.network.callback.ResponseCallback;

public interface SearchMigrationsView extends ResponseCallback {

}
