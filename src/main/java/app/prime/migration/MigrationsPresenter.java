/*
 * Holds the repositories, shared preferences and view used by the migrations home callbacks. It
 * has no methods of its own, so callbacks such as DynamicPagesCallback, MigrationSectionCallback
 * and MigrationsRefreshCallback read its public fields directly.
 */
package app.prime.migration;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class MigrationsPresenter {

    //region ATTRIBUTES
    public final JourneyRepository journeyRepository;
    public final PrimeRepository primeRepository;
    public final SliderRepository sliderRepository;
    public final SharedPrefsRepository prefs;
    /**
     * Left null by the constructor; callbacks that cast it to MigrationsActivity need it assigned
     * first.
     */
    public MigrationsView view;
    //endregion

    //region CONSTRUCTOR
    public MigrationsPresenter(SharedPrefsRepository prefs,
                               PrimeRepository primeRepository,
                               JourneyRepository journeyRepository,
                               SliderRepository sliderRepository) {
        this.prefs = prefs;
        this.primeRepository = primeRepository;
        this.journeyRepository = journeyRepository;
        this.sliderRepository = sliderRepository;
    }
    //endregion


}
