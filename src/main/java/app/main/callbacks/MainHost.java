/*
 * Marks the response-callback object that MainCoordinator reports to; it adds nothing to
 * ResponseCallback.
 */
package app.main.callbacks;

import app.network.callback.ResponseCallback;

public interface MainHost extends ResponseCallback {

}
