/*
 * On success, ignores the response and tells the tour screen the request finished; presenter.view
 * must be a TourActivity.
 */
package app.tour.details;

import app.api.ApiCallback;
import app.tour.detail.TourActivity;

public class TourRefreshCallback extends ApiCallback {
    public final TourPresenter presenter;

    public TourRefreshCallback(TourPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ((TourActivity) presenter.view).onRequestFinish();
    }
}
