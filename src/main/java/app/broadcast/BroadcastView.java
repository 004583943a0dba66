/*
 * Screen contract whose status hooks default to doing nothing, so implementers override only the
 * ones they need.
 */
package app.broadcast;

import app.network.callback.ResponseCallback;

public interface BroadcastView extends ResponseCallback {

    default void showNoInternet() {}

    default void showServerError() {}

    default void showSuccess() {}
}
