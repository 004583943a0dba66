/*
 * Groups the prefs and prime repositories for a user prime screen. presenter is the only mutable
 * field and is assigned after construction.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimeRepositories {

    public final SharedPrefsRepository prefsRepository;
    public final PrimeRepository primeRepository;
    public UserPrimeView presenter;

    public PrimeRepositories(final SharedPrefsRepository prefsRepository,
                             final PrimeRepository primeRepository) {
        this.prefsRepository = prefsRepository;
        this.primeRepository = primeRepository;
    }
}
