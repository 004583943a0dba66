/*
 * View contract for the journeys screen; it adds nothing to ResponseCallback.
 */
package app.account2;

import app.network.callback.ResponseCallback;

public interface JourneysView extends ResponseCallback {
}
