/*
 * Adds nothing to ResponseCallback; it only names a distinct view type.
 */
package app.leader;

import app.network.callback.ResponseCallback;

public interface LeaderboardView extends ResponseCallback {
}
