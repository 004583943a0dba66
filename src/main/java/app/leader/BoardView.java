package app.leader;

import app.network.callback.ResponseCallback;

/**
 * Screen contract for the global leaderboard, with no methods of its own.
 */
public interface BoardView extends ResponseCallback {
}
