/*
 * Marker view for the prime page that adds nothing to ResponseCallback.
 */
package prime.journey;

import app.network.callback.ResponseCallback;

public interface JourneyPageView extends ResponseCallback {


}
