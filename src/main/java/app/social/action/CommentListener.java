/*
 * A ResponseCallback<Object> type with no members of its own.
 */
package app.social.action;

import app.network.callback.ResponseCallback;

public interface CommentListener extends ResponseCallback<Object> {
}
