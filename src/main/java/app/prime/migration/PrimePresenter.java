/*
 * Holds the PrimeRepository and a PrimeView that callers assign after construction; it defines no
 * methods.
 */
package app.prime.migration;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimePresenter {

    //region ATTRIBUTES
    public PrimeView primeView;

    public final PrimeRepository primeRepository;
    //endregion

    //region CONSTRUCTOR
    public PrimePresenter(SharedPrefsRepository prefs, PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }
    //endregion


}//End of class
