/*
 * Marker view for the edit check-in screen, adding nothing to ResponseCallback.
 */
package app.checkin2;

import app.network.callback.ResponseCallback;

public interface EditCheckinView extends ResponseCallback {
}
