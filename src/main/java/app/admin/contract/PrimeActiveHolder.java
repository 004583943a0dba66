/*
 * Holds the prime repository and the prime admin screen. view is assigned after construction, and
 * the callbacks cast it to AdminPrimeActiveActivity.
 */
package app.admin.contract;

import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimeActiveHolder {
    public PrimeRepository primeRepository;
    public PrimeActiveView view;

    public PrimeActiveHolder(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }
}
