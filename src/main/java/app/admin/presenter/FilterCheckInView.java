/*
 * Adds no members to ResponseCallback; it only types FilterCheckInPresenter's view field.
 */
package app.admin.presenter;

import app.network.callback.ResponseCallback;

public interface FilterCheckInView extends ResponseCallback {
}
