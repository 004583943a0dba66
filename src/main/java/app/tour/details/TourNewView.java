/*
 * Types the tour details screen's view; it adds nothing to ResponseCallback.
 */
package app.tour.details;

import app.network.callback.ResponseCallback;

public interface TourNewView extends ResponseCallback  {
}
