/*
 * Marker view for the prime media screen that adds no methods.
 */
package prime.journey;

import app.network.callback.ResponseCallback;

public interface MediasView extends ResponseCallback {


}
