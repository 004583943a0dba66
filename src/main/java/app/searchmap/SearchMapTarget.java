/*
 * Marker type for the search map view. It adds nothing to ResponseCallback.
 */
package app.searchmap;

import app.network.callback.ResponseCallback;

public interface SearchMapTarget extends ResponseCallback {

}
