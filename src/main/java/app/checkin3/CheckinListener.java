/*
 * Marker ResponseCallback type for the check-in screen; declares no methods.
 */
package app.checkin3;

import app.network.callback.ResponseCallback;

public interface CheckinListener extends ResponseCallback<Object> {

}
