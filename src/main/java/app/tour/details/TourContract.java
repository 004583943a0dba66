/*
 * Marker interface that adds nothing to ResponseCallback beyond its own type.
 */
package app.tour.details;

import app.network.callback.ResponseCallback;

public interface TourContract extends ResponseCallback {
}
