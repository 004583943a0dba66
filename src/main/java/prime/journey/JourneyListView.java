/*
 * Marker view for journey lists that adds no methods to ResponseCallback.
 */
package prime.journey;

import app.network.callback.ResponseCallback;

public interface JourneyListView extends ResponseCallback {


}
