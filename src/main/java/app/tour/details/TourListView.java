/*
 * Types the tour list's view; it adds nothing to ResponseCallback.
 */
package app.tour.details;

import app.network.callback.ResponseCallback;

public interface TourListView extends ResponseCallback {
}
