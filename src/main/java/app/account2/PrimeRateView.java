/*
 * View contract for the prime rate screen; it adds nothing to ResponseCallback.
 */
package app.account2;

import app.network.callback.ResponseCallback;

public interface PrimeRateView extends ResponseCallback {

}
