/*
 * Holds the repositories and preferences shared by the main screen's callbacks and drives the
 * session refresh run from that screen. Callbacks in this package reach repositories, prefs, host
 * and accessExpiration through their coordinator reference. refreshSession sends the user back to
 * the splash screen when no user id is stored. Otherwise it reloads the profile when needed and
 * checks the app version. The host must be set, and be a MainActivity, before refreshSession or
 * any callback that casts it runs.
 */
package app.main.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.VersionResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.VersionRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.ui.top.TopFragment;
import com.mivero.views.dialog.UpdateDialog;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.tour.detail.DynamicToursFragment;

public class MainCoordinator {

    public final SharedPrefsRepository prefs;
    public final BusinessRepository businessRepository;
    public final DeviceUtils router;
    public final NotificationRepository notificationRepository;
    public final AuthRepository authRepository;
    public final ProfileRepository profileRepository;
    public final VersionRepository versionRepository;
    public final AlreRioRepository alreRioRepository;
    public final SocialRepository socialRepository;
    public final NoAuthRepository noAuthRepository;
    public JourneyRepository journeyRepository;
    public PrimeRepository primeRepository;
    /**
     * The object callbacks report to; refreshSession and several callbacks cast it to
     * MainActivity, so a host of another type fails those casts.
     */
    public MainHost host;
    public MainActivity mainActivity;

    /**
     * Receives the latest access-expiration response from AccessExpirationCallback; it starts
     * empty, so observers get nothing until that request succeeds.
     */
    public MutableLiveData<AccessExpirationResponse> accessExpiration = new MutableLiveData<>();

    /**
     * Takes every repository up front; host is not a constructor argument and is assigned
     * separately.
     */
    public MainCoordinator(SharedPrefsRepository prefs, BusinessRepository businessRepository, DeviceUtils router, NotificationRepository notificationRepository, AuthRepository authRepository, ProfileRepository profileRepository, VersionRepository versionRepository, AlreRioRepository alreRioRepository, SocialRepository socialRepository, NoAuthRepository noAuthRepository, JourneyRepository journeyRepository, PrimeRepository primeRepository) {
        this.prefs = prefs;
        this.router = router;
        this.businessRepository = businessRepository;
        this.notificationRepository = notificationRepository;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        this.versionRepository = versionRepository;
        this.alreRioRepository = alreRioRepository;
        this.socialRepository = socialRepository;
        this.noAuthRepository = noAuthRepository;
        this.journeyRepository = journeyRepository;
        this.primeRepository = primeRepository;
    }


    /**
     * isEditProfile forces a profile reload even when a profile is already cached; with a cached
     * profile and false, only the version check runs.
     */
    public void refreshSession(boolean isEditProfile) {

        ProfileEntity profileEntity = prefs.getProfile();
        // A missing user id is the signed-out case: stored user data is cleared before the
        // activity stack is closed.
        if (prefs.getMyUserId() == null) {
            prefs.clearUser();
            // no signed-in user: restart from the splash screen
            Activity activity = (MainActivity) host;
            Log.d("logOut", "1515151515");
            Intent intent = new Intent(activity, SplashActivity.class);
            // CLEAR_TOP together with finishAffinity below closes this activity and the ones
            // beneath it in the task, so back does not return to the main screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finishAffinity();
        } else {
            // A null cached profile or an edit request triggers a fetch by the stored user id; the
            // version check below is sent either way, without waiting for this fetch.
            if (profileEntity == null || isEditProfile) {
                profileRepository.getProfileById(prefs.getMyUserId(), new ApiCallback(host) {

                    @Override
                    public void onSuccess(Object response) {
                        // The profile is stored first; each fragment below then loads its avatar
                        // through its presenter's preferences or session object.
                        prefs.putProfile(((ProfileResponse) response).getProfile());
                        MainActivity activity = (MainActivity) host;
                        // refresh the avatar shown on every tab
                        DynamicHomeFragment homeFragment = (DynamicHomeFragment) activity.pagerAdapter.getFragmentAt(4);
                        // Fragments with no activity are skipped, because Glide.with needs one;
                        // the same check repeats for each tab.
                        if (homeFragment.getActivity() != null) {
                            Glide.with(homeFragment.getActivity()).load(homeFragment.presenter.session.getImage()).apply(ImageUtils.avatarOptions())
                                    .into(homeFragment.ivMenu);
                        }
                        ExplorerFragment explorerFragment = (ExplorerFragment) activity.pagerAdapter.getFragmentAt(3);
                        if (explorerFragment.getActivity() != null) {
                            Glide.with(explorerFragment.getActivity()).load(explorerFragment.presenter.prefs.getImage()).apply(ImageUtils.avatarOptions())
                                    .into(explorerFragment.ivMenu);
                        }
                        DynamicToursFragment toursFragment = (DynamicToursFragment) activity.pagerAdapter.getFragmentAt(2);
                        if (toursFragment.getActivity() != null) {
                            // The tours tab shows the avatar in its toolbar back button rather
                            // than in an ivMenu view.
                            Glide.with(toursFragment.getActivity()).load(toursFragment.presenter.prefs.getImage()).apply(ImageUtils.avatarOptions())
                                    .into(toursFragment.binding.toolbarBinding.backButton);
                        }
                        TopFragment topFragment = (TopFragment) activity.pagerAdapter.getFragmentAt(1);
                        if (topFragment.getActivity() != null) {
                            Glide.with(topFragment.getActivity()).load(topFragment.presenter.prefsRepository.getImage()).apply(ImageUtils.avatarOptions())
                                    .into(topFragment.ivMenu);
                        }
                        NotificationFragment notificationFragment = (NotificationFragment) activity.pagerAdapter.getFragmentAt(0);
                        if (notificationFragment.getActivity() != null) {
                            Glide.with(notificationFragment.getActivity()).load(notificationFragment.presenter.prefsRepository.getImage()).apply(ImageUtils.avatarOptions())
                                    .into(notificationFragment.ivMenu);
                        }
                        // The navigation fragment's header and menu are refreshed last, after the
                        // new profile has been saved.
                        FragmentNav nav = (FragmentNav) activity.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
                        nav.presenter.updateHeader();
                        nav.presenter.updateMenu();
                    }

                });
            }
            // The version request goes out whenever a user id exists, alongside any profile fetch.
            versionRepository.getVersion(3146026, new ApiCallback(host) {

                @Override
                public void onSuccess(Object response) {
                    // A response with no version removes the cached version entry instead of
                    // leaving the previous one in place.
                    if (((VersionResponse) response).getVersion() == null) {
                        prefs.removeCache("version");
                    } else {
                        prefs.saveVersion(((VersionResponse) response).getVersion());
                        // Only a CRITICAL priority opens the update dialog; versions with other
                        // priorities are saved and nothing more.
                        if (((VersionResponse) response).getVersion() != null && ((VersionResponse) response).getVersion().getPriority() == UpdatePriority.CRITICAL) {
                            VersionEntity version = ((VersionResponse) response).getVersion();
                            MainActivity activity = (MainActivity) host;
                            Dialog dialog = new UpdateDialog(activity, version);
                            // Blocking both outside touches and back-key cancel gives the user no
                            // way to dismiss the dialog by those means.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }
                }

            });
        }
    }
}
