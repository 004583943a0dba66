package app.checkin2;

import app.network.callback.ResponseCallback;

/**
 * Marker for the check-in screen, so it can act as the response callback for requests.
 */
public interface CheckinView extends ResponseCallback {
}
