/*
 * Adds no members to ResponseCallback; PrimeCommentsPresenter casts it to PrimeCommentsActivity.
 */
package app.prime2;

import app.network.callback.ResponseCallback;

public interface PrimeCommentsView extends ResponseCallback {

}
