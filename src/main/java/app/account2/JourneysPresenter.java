/*
 * Holds the journeys view and the repositories that callbacks such as JourneysCallback reach
 * through public fields; the constructor sets both repositories.
 */
package app.account2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.JourneyRepository;

public class JourneysPresenter {
    public JourneysView view;
    public JourneyRepository journeyRepository;
    public SharedPrefsRepository prefsRepository;

    public JourneysPresenter(SharedPrefsRepository prefsRepository, JourneyRepository journeyRepository) {
        this.prefsRepository = prefsRepository;
        this.journeyRepository = journeyRepository;
    }

}
