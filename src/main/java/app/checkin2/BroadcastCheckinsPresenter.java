/*
 * Holds the preferences and the social, business and journey repositories for the broadcast
 * check-ins screen, plus the view that the broadcast callbacks cast to BroadcastCheckinsActivity
 * when a request succeeds.
 */
package app.checkin2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;

public class BroadcastCheckinsPresenter {
    public final SharedPrefsRepository prefs;
    public final SocialRepository socialRepository;
    public final BusinessRepository businessRepository;
    public final JourneyRepository journeyRepository;
    /**
     * Not final and not set by the constructor; it must be assigned before any broadcast
     * callback's onSuccess runs.
     */
    public CheckinResultCallback view;

    public BroadcastCheckinsPresenter(SharedPrefsRepository sharedPrefsRepository, SocialRepository socialRepository, BusinessRepository businessRepository, JourneyRepository journeyRepository) {
        this.prefs = sharedPrefsRepository;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
        this.journeyRepository = journeyRepository;
    }
}
