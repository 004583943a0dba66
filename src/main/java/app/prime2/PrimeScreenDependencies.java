/*
 * Shared state for the prime home screen's callbacks: four repositories fixed at construction and
 * a presenter assigned afterwards. AccessSaveCallback saves through prefsRepository.
 * PrimeJourneyCallback and PrimeRefreshCallback cast presenter to PrimeActivity, so it must be set
 * to that activity before their responses arrive.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class PrimeScreenDependencies {

    public final PrimeRepository primeRepository;
    public final JourneyRepository journeyRepository;
    public final SharedPrefsRepository prefsRepository;
    public final SliderRepository sliderRepository;
    public PrimeHomeView presenter;

    public PrimeScreenDependencies(final SharedPrefsRepository prefsRepository,
                                   final PrimeRepository primeRepository,
                                   final JourneyRepository journeyRepository,
                                   final SliderRepository sliderRepository) {
        this.prefsRepository = prefsRepository;
        this.primeRepository = primeRepository;
        this.journeyRepository = journeyRepository;
        this.sliderRepository = sliderRepository;
    }
}
