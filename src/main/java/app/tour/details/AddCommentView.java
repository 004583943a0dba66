/*
 * Marks the add-comment screen as a response callback; it declares no methods of its own.
 */
package app.tour.details;

import app.network.callback.ResponseCallback;

public interface AddCommentView extends ResponseCallback {
}
