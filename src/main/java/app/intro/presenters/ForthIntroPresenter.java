/*
 * Holds what the fourth intro screen's callbacks read: the preference store, the prime repository,
 * and the view, which is assigned after construction.
 */
package app.intro.presenters;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class ForthIntroPresenter {

    public PrimeRepository primeRepository;
    public ForthIntroView view;
    public final SharedPrefsRepository sharedPrefs;

    public ForthIntroPresenter(SharedPrefsRepository sharedPrefs, NoAuthRepository noAuth, PrimeRepository prime) {
        this.sharedPrefs = sharedPrefs;
        this.primeRepository = prime;
    }

}
