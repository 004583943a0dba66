/*
 * Handles the prime-access response for one tour: it stores the response's string form in
 * preferences, then re-runs the presenter's prime access check for the same tour id.
 */
package app.tour.details;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class AccessExpirationCallback extends ApiCallback {
    public final TourPresenter presenter;
    public final int tourId;

    public AccessExpirationCallback(
            TourPresenter presenter,
            ResponseCallback view, SharedPrefsRepository preference, int tourId
    ) {
        super(view, preference);
        this.presenter = presenter;
        this.tourId = tourId;
    }

    @Override
    public void onSuccess(Object response) {
        AccessExpirationResponse expirationResponse = ((AccessExpirationResponse) response);
        // Saved first so the repeated check below runs after the preference has been written.
        presenter.prefs.saveAllAccessPrime(expirationResponse.toString());
        presenter.checkPrimeAccess(tourId);
    }
}
