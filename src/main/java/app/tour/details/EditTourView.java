/*
 * Marks the edit-tour screen as a response callback with no members of its own.
 */
package app.tour.details;

import app.network.callback.ResponseCallback;

public interface EditTourView  extends ResponseCallback {
}
