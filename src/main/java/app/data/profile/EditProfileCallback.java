package app.data.profile;

import app.network.callback.ResponseCallback;

/**
 * Untyped marker for the edit-profile view callback.
 */
public interface EditProfileCallback extends ResponseCallback<Object> {
}
