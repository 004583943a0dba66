/*
 * Ignores the response and asks the presenter's view, cast to TourNewActivity, to refresh itself.
 */
package app.tour.details;

import com.mivero.ui.tour.TourNewActivity;

import app.api.ApiCallback;

public class RefreshCallback extends ApiCallback {

    public final TourNewPresenter presenter;

    public RefreshCallback(TourNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ((TourNewActivity) presenter.view).refresh();
    }
}
