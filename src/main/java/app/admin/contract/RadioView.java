/*
 * Marker type for the radio admin screen, adding no methods to ResponseCallback.
 */
package app.admin.contract;

import app.network.callback.ResponseCallback;

public interface RadioView extends ResponseCallback {

}
