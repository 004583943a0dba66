package app.leader;

import app.network.callback.ResponseCallback;

/**
 * Screen contract for the rank screen, with no methods of its own.
 */
public interface RankView extends ResponseCallback {
}
