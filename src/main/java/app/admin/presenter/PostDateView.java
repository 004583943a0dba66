/*
 * Adds no members to ResponseCallback; it only types PostDateController's view field.
 */
package app.admin.presenter;

import app.network.callback.ResponseCallback;

public interface PostDateView extends ResponseCallback {
}
