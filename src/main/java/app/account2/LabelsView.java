/*
 * View contract for the labels screen; it adds nothing to ResponseCallback.
 */
package app.account2;

import app.network.callback.ResponseCallback;

public interface LabelsView extends ResponseCallback {

}
