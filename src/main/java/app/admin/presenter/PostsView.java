package app.admin.presenter;

import app.network.callback.ResponseCallback;

/**
 * Marker view for the posts screen; it adds nothing to ResponseCallback.
 */
public interface PostsView  extends ResponseCallback {

}
