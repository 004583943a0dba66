package app.leader;

import app.network.callback.ResponseCallback;

/**
 * Screen contract for the global leaderboard: the response callbacks plus the offline and
 * server-error notices.
 */
public interface BoardView extends ResponseCallback {
    default void onNoInternet() {}

    default void onServerError() {}
}
