/*
 * Adds no members to ResponseCallback; SelectionTourPresenter casts it to SelectionTourActivity.
 */
package app.tour.presenter;

import app.network.callback.ResponseCallback;

public interface SelectionTourView extends ResponseCallback {
}
