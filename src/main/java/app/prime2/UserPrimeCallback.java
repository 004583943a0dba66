/*
 * Appends the reply's primes to the user-prime adapter of the activity reached through the
 * holder's presenter field, then shows the placeholder only while the adapter is empty.
 */
package app.prime2;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.prime.UserPrimeActivity;

public class UserPrimeCallback extends ApiCallback {

    public final PrimeRepositories presenter;

    public UserPrimeCallback(PrimeRepositories presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        PrimeResponse response = (PrimeResponse) toResponse;
        UserPrimeActivity activity = (UserPrimeActivity) presenter.presenter;
        activity.userPrimeAdapter.addPrimes(response.getPrimes());
        // The count is read after adding, so it includes this reply's primes.
        activity.placeholder.setVisibility(activity.userPrimeAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

}
