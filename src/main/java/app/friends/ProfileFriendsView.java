package app.friends;

import app.network.callback.ResponseCallback;

/**
 * View contract for the profile followers and following screen.
 */
public interface ProfileFriendsView extends ResponseCallback {
    default void onSuccess(com.mivero.domainv2.entities.response.BaseResponse response) {}

    /** The list request failed on the server side. */
    default void onRequestFailed() {}
}
