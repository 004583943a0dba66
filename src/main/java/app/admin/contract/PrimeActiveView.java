/*
 * Marker type for the prime admin screen, adding no methods to ResponseCallback.
 */
package app.admin.contract;

import app.network.callback.ResponseCallback;

public interface PrimeActiveView extends ResponseCallback {

}
