package app.checkin2;

import app.network.callback.ResponseCallback;

/**
 * Empty interface that only gives ResponseCallback another type name.
 */
public interface CheckinResultCallback extends ResponseCallback  {
}
