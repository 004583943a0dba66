/*
 * Handles the reply to the prime-access lookup. It stores the response's string form in
 * preferences and then calls the presenter's access check again for the same tour, so that second
 * check finds a stored value.
 */
package app.tour.details;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class AccessCallback extends ApiCallback {

    public final TourNewPresenter presenter;
    public final int tourId;

    public AccessCallback(TourNewPresenter presenter, ResponseCallback view, SharedPrefsRepository prefs, int tourId) {
        super(view, prefs);
        this.presenter = presenter;
        this.tourId = tourId;
    }

    @Override
    public void onSuccess(Object response) {
        AccessExpirationResponse result = (AccessExpirationResponse) response;
        presenter.prefs.saveAllAccessPrime(result.toString());
        presenter.checkPrimeAccess(tourId);
    }
}
