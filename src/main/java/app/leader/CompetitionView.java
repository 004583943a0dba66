/*
 * Marker contract for the competition screen; presenters cast it to FragmentCompetitionLeader.
 */
package app.leader;

import app.network.callback.ResponseCallback;

public interface CompetitionView extends ResponseCallback {
}
