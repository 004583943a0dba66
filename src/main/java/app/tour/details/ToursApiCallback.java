/*
 * Shows the tours from a prime API response on the all-tours activity, and shows a server error on
 * failure. Both paths return without any action when the presenter has no view.
 */
package app.tour.details;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.tour.AllToursActivity;

import java.util.ArrayList;

public class ToursApiCallback extends ApiCallback {

    public final AllToursPresenter presenter;

    public ToursApiCallback(AllToursPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        // Checking view first means a result that arrives with no view set is ignored rather than
        // cast.
        if (presenter.view != null) {
            AllToursActivity view = (AllToursActivity) presenter.view;
            view.showServerError();
        }
    }

    @Override
    public void onSuccess(Object response) {
        if (presenter.view == null) {
            return;
        }
        ApiResponse apiResponse = (ApiResponse) response;
        // A null tour list becomes an empty list, so showTours always receives a list.
        if (apiResponse.getTours() != null) {
            ((AllToursActivity)presenter.view).showTours(apiResponse.getTours());
        } else {
            ((AllToursActivity)presenter.view).showTours(new ArrayList<>());
        }
    }





}
