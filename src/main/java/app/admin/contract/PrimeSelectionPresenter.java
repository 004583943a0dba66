/*
 * Loads primes for the prime selection screen, either the most recent page or a full-text search
 * page, and passes them to showPrimes with the caller's isLoading flag. Both methods share
 * searchDisposable, so starting either one disposes whatever the previous call of either returned.
 * view must be a SelectionPrimeActivity by the time a reply arrives, because the callbacks cast
 * it.
 */
package app.admin.contract;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.admin.prime.SelectionPrimeActivity;

import io.reactivex.disposables.Disposable;

public class PrimeSelectionPresenter {
    public final PrimeRepository primeRepository;
    public PrimeSelectionView view;
    /**
     * Handle of the latest request from either method; it stays null until the first call.
     */
    public Disposable searchDisposable;

    public PrimeSelectionPresenter(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }

    public void loadMostRecent(int page, int size, boolean isLoading) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        searchDisposable = primeRepository.getMostRecent(page, size, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                PrimeResponse response = (PrimeResponse) o;
                ((SelectionPrimeActivity) view).showPrimes(response.getPrimes(), isLoading);
            }
        });
    }

    public void searchPrimes(String query, int page, int size, boolean isLoading) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        searchDisposable = primeRepository.fullTextSearchPrimes(query, page, size, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                PrimeResponse response = (PrimeResponse) o;
                ((SelectionPrimeActivity) view).showPrimes(response.getPrimes(), isLoading);
            }
        });
    }
}
