/*
 * Marker type for the prime selection screen, adding no methods to ResponseCallback.
 */
package app.admin.contract;

import app.network.callback.ResponseCallback;

public interface PrimeSelectionView extends ResponseCallback {

}
