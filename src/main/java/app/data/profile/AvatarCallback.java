/*
 * Marker type that extends ResponseCallback and adds no members.
 */
package app.data.profile;

import app.network.callback.ResponseCallback;

public interface AvatarCallback extends ResponseCallback {
}
