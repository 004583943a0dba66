/*
 * Marker contract for the friends screen; FriendsBoardPresenter casts it to FragmentFriendsLeader.
 */
package app.leader;

import app.network.callback.ResponseCallback;

public interface FriendsView extends ResponseCallback {
}
