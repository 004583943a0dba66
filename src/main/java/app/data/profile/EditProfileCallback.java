package app.data.profile;

import app.network.callback.ResponseCallback;

/**
 * Untyped marker for the edit-profile view callback.
 */
public interface EditProfileCallback extends ResponseCallback<Object> {
    default void onSuccess(com.mivero.domainv2.entities.response.BaseResponse response) {}

    /** The profile update failed on the server side. */
    default void onRequestFailed() {}
}
