/*
 * Adds no members to ResponseCallback; PlayBookPresenter casts it to PlayBookActivity.
 */
package app.prime2;

import app.network.callback.ResponseCallback;

public interface PlayBookView extends ResponseCallback {

}
