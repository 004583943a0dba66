/*
 * Adds no members to ResponseCallback; BookReaderPresenter holds it as its view.
 */
package app.prime2;

import app.network.callback.ResponseCallback;

public interface PrimeViewContract extends ResponseCallback {

}
