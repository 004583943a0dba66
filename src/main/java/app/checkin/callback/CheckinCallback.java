package app.checkin.callback;

import app.network.callback.ResponseCallback;

/**
 * Marker type for check-in screens that receive network responses.
 */
public interface CheckinCallback extends ResponseCallback {}
