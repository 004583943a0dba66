package app.friends;

import app.network.callback.ResponseCallback;

/**
 * View contract for the profile followers and following screen.
 */
public interface ProfileFriendsView extends ResponseCallback {
}
