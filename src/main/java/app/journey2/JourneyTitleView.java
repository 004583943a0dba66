/*
 * View type for the title screen; it adds nothing to ResponseCallback.
 */
package app.journey2;

import app.network.callback.ResponseCallback;

public interface JourneyTitleView extends ResponseCallback {

}
