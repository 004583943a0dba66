/*
 * Runs full-text searches for primes and routes the results to the search view.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimeSearchPresenter {
    public final SharedPrefsRepository prefsRepository;
    public final PrimeRepository primeRepository;
    public PrimeSearchView view;

    public PrimeSearchPresenter(
        final SharedPrefsRepository sharedPrefs,
        final PrimeRepository libraryRepository
    ) {
        this.prefsRepository = sharedPrefs;
        this.primeRepository = libraryRepository;
    }

    /**
     * offset and max go straight to fullTextSearchPrimes. Each call gets a new
     * SearchResultCallback, which casts view to SearchPrimesActivity, so view must be set first.
     */
    public void searchPrimes(
        final String query,
        final int offset,
        final int max
    ) {
        this.primeRepository.fullTextSearchPrimes(
            query,
            offset,
            max,
            new SearchResultCallback(this)
        );
    }
}
