/*
 * Loads recent primes or runs a full-text search for the prime search screen, and passes each
 * result list to a view that must be a PrimeSearchFragment. The two calls share one disposable, so
 * each disposes the previous request first. A search is skipped with a no-internet error when the
 * device is offline.
 */
package app.search.presenter;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import io.reactivex.disposables.Disposable;
import app.ui.primesearch.PrimeSearchFragment;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

import java.util.ArrayList;

public class PrimePresenter {

    public PrimeView view;
    public PrimeRepository primeRepository;

    public Disposable disposable;
    public DeviceUtils networkChecker;


    public PrimePresenter(SharedPrefsRepository sharedPrefsRepository, PrimeRepository primeRepository, DeviceUtils networkChecker) {
        this.primeRepository = primeRepository;
        this.networkChecker = networkChecker;
    }

    public void loadRecentPrimes(int page, int pageSize) {

        if (disposable != null) disposable.dispose();

        disposable = primeRepository.getMostRecent(page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {
                PrimeResponse response = (PrimeResponse) myResponse;

                // A response with no primes list is shown as an empty list, so the view always
                // receives a list here.
                if (response.getPrimes() != null)
                    ((PrimeSearchFragment) view).showPrimes(response.getPrimes());
                else
                    ((PrimeSearchFragment) view).showPrimes(new ArrayList<>());

            }
        });
    }

    public void searchPrimes(String keyword, int page, int pageSize) {


        // The check runs before disposal, so an offline search leaves any running request alive.
        if (!networkChecker.isNetworkAvailable()) {
            ((PrimeSearchFragment) view).showNoInternetError();
            return;
        }


        if (disposable != null) disposable.dispose();

        disposable = primeRepository.fullTextSearchPrimes(keyword, page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {

                // The primes list is passed on exactly as the response returns it.
                PrimeResponse response = (PrimeResponse) myResponse;
                ((PrimeSearchFragment) view).showPrimes(response.getPrimes());
            }
        });
    }

}
