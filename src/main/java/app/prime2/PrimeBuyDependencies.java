/*
 * Shared state for the purchase-result flow: fixed prefs and prime repositories, plus a view set
 * later that BuyResultCallback casts to ResultBuyActivity when a response arrives.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimeBuyDependencies {

    public final PrimeRepository primeRepository;
    public final SharedPrefsRepository prefsRepository;
    public PrimeBuyView view;

    public PrimeBuyDependencies(
            final SharedPrefsRepository prefsRepository,
            final PrimeRepository primeRepository
    ) {
        this.prefsRepository = prefsRepository;
        this.primeRepository = primeRepository;
    }
}
