/*
 * Shows the primes from a search response on the search screen, reached through the presenter's
 * view cast to SearchPrimesActivity.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.prime.SearchPrimesActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class SearchPrimesCallback extends ApiCallback {

    public final PrimeSearchPresenter presenter;

    public SearchPrimesCallback(final PrimeSearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object object) {
        final PrimeResponse response = (PrimeResponse) object;

        // A null primes list is replaced with an empty list, so showPrimes is never passed null.
        if (response.getPrimes() != null) {
            ((SearchPrimesActivity) this.presenter.view).showPrimes(response.getPrimes());
        } else {
            ((SearchPrimesActivity) this.presenter.view).showPrimes(new ArrayList<>());
        }
    }
}
