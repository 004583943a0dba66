/*
 * Marker interface that adds nothing to ResponseCallback.
 */
package app.business.callbacks;

import app.network.callback.ResponseCallback;

public interface ResidenceBusinessesView extends ResponseCallback {
}
