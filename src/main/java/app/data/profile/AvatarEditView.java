package app.data.profile;

import app.network.callback.ResponseCallback;

/**
 * View of the avatar edit sheet; it adds nothing to ResponseCallback.
 */
public interface AvatarEditView extends ResponseCallback {
}
