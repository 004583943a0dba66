/*
 * Shared state for the category-screen callbacks: two repositories fixed at construction and a
 * view set afterwards. CatJourneyCallback, CategoryPrimesCallback and HomeCallback each cast that
 * view to CatPrimeActivity.
 */
package app.prime2;

import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class CatPrimeDependencies {

    public PrimeRepository primeRepository;
    public JourneyRepository journeyRepository;
    public PrimeCatView view;

    public CatPrimeDependencies(
            final PrimeRepository primeRepository,
            final JourneyRepository journeyRepository
    ) {
        this.primeRepository = primeRepository;
        this.journeyRepository = journeyRepository;
    }
}
