/*
 * Marker ResponseCallback type for the journey-start screen; declares no methods.
 */
package app.checkin3;

import app.network.callback.ResponseCallback;

public interface JourneyListener extends ResponseCallback<Object> {

}
