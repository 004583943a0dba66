/*
 * Adds no members to ResponseCallback; it only types LikesController's view field.
 */
package app.admin.presenter;

import app.network.callback.ResponseCallback;

public interface LikesView extends ResponseCallback {

}
