package app.search.presenter;

import app.network.callback.ResponseCallback;

/**
 * Marker view type for the migration search screen; it adds nothing to ResponseCallback.
 */
public interface MigrationCallback extends ResponseCallback<Object> {

}
