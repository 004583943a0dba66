/*
 * Fixes ResponseCallback's type argument to Object for journey requests.
 */
package app.journey;

import app.network.callback.ResponseCallback;

public interface JourneyResponseCallback extends ResponseCallback<Object> {
}
