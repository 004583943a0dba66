/*
 * View type for the journey edit screen; it only inherits ResponseCallback.
 */
package app.journey2;

import app.network.callback.ResponseCallback;

public interface JourneyView extends ResponseCallback {

}
