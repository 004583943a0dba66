/*
 * Delivers full-text search results. PrimeSearchPresenter.searchPrimes creates one of these for
 * each request, and its success handler passes the primes to the view cast to
 * SearchPrimesActivity.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.prime.SearchPrimesActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class SearchResultCallback extends ApiCallback {
    public final PrimeSearchPresenter presenter;

    public SearchResultCallback(final PrimeSearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result) {
        final PrimeResponse response = (PrimeResponse) result;

        // Null primes are replaced with an empty list, so showPrimes never receives null.
        if (response.getPrimes() != null) {
            ((SearchPrimesActivity) this.presenter.view).showPrimes(response.getPrimes());
        } else {
            ((SearchPrimesActivity) this.presenter.view).showPrimes(new ArrayList<>());
        }
    }
}
