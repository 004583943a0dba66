/*
 * Holds the prefs and journey repositories plus a caller-set view. JourneysLoadCallback uses
 * journeyRepository as a cache and casts view to AdminJourneysActivity.
 */
package app.admin.presenter;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.JourneyRepository;

public class JourneysController {

    public JourneysView view;
    public SharedPrefsRepository prefsRepository;
    public JourneyRepository journeyRepository;

    public JourneysController(SharedPrefsRepository prefsRepository, JourneyRepository journeyRepository) {

        this.prefsRepository = prefsRepository;
        this.journeyRepository = journeyRepository;
    }

}
