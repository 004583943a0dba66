/*
 * Bundles the repositories and screen references that home-screen requests use, all filled once by
 * the constructor. Several fields alias one argument: session and prefsRepository are the same
 * object, as are journeyApi and journeyRepository, so either name reaches the same store. view and
 * mainActivity start null and are public so they can be assigned after construction.
 */
package app.home.callbacks;

import app.media2.DeviceUtils;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.FirebaseMessageRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.main.MainActivity;

/**
 * Presenter of the dynamic home screen (DynamicHomeFragment): holds the repositories its requests
 * go through; the request callbacks of this package report back through view.
 */
public class HomeCallbackHolder {
    /** The signed-in user's stored session (same store as prefsRepository). */
    public final SharedPrefsRepository session;
    public final SharedPrefsRepository prefsRepository;
    /** Slides and dynamic home pages. */
    public final SliderRepository homeApi;
    /** Lists named by a dynamic page's api url. */
    public final PrimeRepository pageApi;
    /**
     * Same instance as journeyRepository below.
     */
    public final JourneyRepository journeyApi;
    public final JourneyRepository journeyRepository;
    public final AuthRepository authApi;
    /** Likes of check-ins. */
    public final SocialRepository likeApi;
    /** Follow requests. */
    public final ProfileRepository socialRepository;
    public final FirebaseMessageRepository messageStore;
    /** Subscription badge of the toolbar. */
    public final DeviceUtils accessHelper;

    /**
     * Not set by the constructor; null until a caller assigns it, so anything reporting through
     * view or mainActivity must run after that assignment.
     */
    public HomeView view;
    public MainActivity mainActivity;

    public HomeCallbackHolder(SharedPrefsRepository session, SliderRepository sliderRepository,
                              PrimeRepository primeRepository, JourneyRepository journeyRepository,
                              AuthRepository authRepository, SocialRepository socialRepository,
                              ProfileRepository profileRepository, FirebaseMessageRepository messageRepository,
                              DeviceUtils accessHelper) {
        this.session = session;
        this.prefsRepository = session;
        this.homeApi = sliderRepository;
        this.pageApi = primeRepository;
        this.journeyApi = journeyRepository;
        this.journeyRepository = journeyRepository;
        this.authApi = authRepository;
        this.likeApi = socialRepository;
        // Names cross over here: socialRepository takes the ProfileRepository argument and likeApi
        // takes the SocialRepository one, so pick the field by its type, not by its name.
        this.socialRepository = profileRepository;
        this.messageStore = messageRepository;
        this.accessHelper = accessHelper;
    }
}
