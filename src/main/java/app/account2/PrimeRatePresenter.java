/*
 * Holds the prime rate view and the prime repository used by the rate callbacks; the constructor
 * stores only the repository.
 */
package app.account2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimeRatePresenter {
    public PrimeRateView view;
    public PrimeRepository primeRepository;

    public PrimeRatePresenter(SharedPrefsRepository prefsRepository, PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;

    }
}
