/*
 * Holds the repositories, router and screen references that the profile screen's helpers reach
 * into, and turns an access-expiration response into the border drawn on the profile avatar. The
 * constructor fills the repository fields and the router. avatarCallback, activity and view are
 * left unset there and must be assigned before any code uses them. applyAccessBadge reduces the
 * response to two flags and passes them to fillAccessBadge, which draws on the activity held in
 * avatarCallback.
 */
package app.data.profile;

import app.media2.DeviceUtils;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.AccessExpirationEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.profile.ProfileActivity;

import java.util.Objects;

public class ProfileController {

    public DeviceUtils router;
    /**
     * Must hold a ProfileActivity before fillAccessBadge or a ToastSuccessCallback2 success runs,
     * since both cast it to that class.
     */
    public AvatarCallback avatarCallback;

    public final SharedPrefsRepository prefsRepository;
    public final BusinessRepository businessRepository;
    public final ProfileRepository profileRepository;
    /** The profile repository under the name the click routers use. */
    public final ProfileRepository repository;
    public final SocialRepository socialRepository;
    public final JourneyRepository journeyRepository;
    public final AuthRepository authRepository;
    public final BoardRepository boardRepository;
    public final ClipboardRepository clipboardRepository;
    public final WalletRepository walletRepository;
    public final PrimeRepository primeRepository;

    public ProfileActivity activity;
    public app.notification.RequestView view;

    public ProfileController(DeviceUtils router, BusinessRepository businessRepository, SharedPrefsRepository prefsRepository, ProfileRepository profileRepository, SocialRepository voteRepository, JourneyRepository journeyRepository, AuthRepository authRepository, BoardRepository boardRepository, ToursRepository storageRepository, ClipboardRepository clipboardRepository, WalletRepository walletRepository, PrimeRepository primeRepository) {
        this.prefsRepository = prefsRepository;
        this.businessRepository = businessRepository;
        this.router = router;
        this.profileRepository = profileRepository;
        this.repository = profileRepository;
        this.socialRepository = voteRepository;
        this.journeyRepository = journeyRepository;
        this.authRepository = authRepository;
        this.boardRepository = boardRepository;
        this.clipboardRepository = clipboardRepository;
        this.walletRepository = walletRepository;
        this.primeRepository = primeRepository;

    }
    public String getUserId() {
        return prefsRepository.getMyUserId();
    }

    /**
     * Returns the same stored id as getUserId.
     */
    public String getCurrentUserId() {
        return prefsRepository.getMyUserId();
    }

    public boolean isAdmin() {
        return prefsRepository.isAdmin();
    }

    public final void applyAccessBadge(AccessExpirationResponse response){

        // A null or empty list returns without touching the avatar, so whatever border was there
        // stays.
        if(response.getAccessExpirations() == null
                || response.getAccessExpirations().size() <= 0)
            return;

        boolean hasBasicAccess = false;
        boolean hasSpecialAccess = false;

        // Each matching entry overwrites its flag, so if a plan type appears twice the later entry
        // wins; types other than BOOKLET and PRIME_PLUS are skipped.
        for (AccessExpirationEntity accessExpirationEntity : response.getAccessExpirations()){
            // the day counts are read but not used
            if(accessExpirationEntity.getType() == PlanType.BOOKLET){
                hasBasicAccess = accessExpirationEntity.getHasAccess();
                // Unboxing the day counts means a matching entry with a null count throws
                // NullPointerException.
                accessExpirationEntity.getDaysRemaining().intValue();
                accessExpirationEntity.getTotalDays().intValue();
            }

            if(accessExpirationEntity.getType() == PlanType.PRIME_PLUS){
                hasSpecialAccess = accessExpirationEntity.getHasAccess();
                accessExpirationEntity.getDaysRemaining().intValue();
                accessExpirationEntity.getTotalDays().intValue();
            }
        }

        fillAccessBadge(hasBasicAccess, hasSpecialAccess);

    }

    /**
     * Neither flag clears the image, basic alone gives the basic border, and special gives the
     * special border whether or not basic is also set.
     */
    private void fillAccessBadge(boolean hasBasicAccess, boolean hasSpecialAccess) {

        ProfileActivity activity = (ProfileActivity) avatarCallback;

        // A null avatarCallback fails here, before any image changes.
        Objects.requireNonNull(activity);
        if(!hasBasicAccess && !hasSpecialAccess)
        {
            activity.binding.ivProfile.setImageDrawable(null);
        }else if(hasBasicAccess && hasSpecialAccess)
        {
            // the special border set below covers this case
        }else if(hasBasicAccess)
        {
            activity.binding.ivProfile.setImageResource(R.drawable.basic_avatar_border);

        }
        // Checked separately after the chain, so when both flags are set the special border is the
        // one that ends up shown.
        if(hasSpecialAccess)
        {
            activity.binding.ivProfile.setImageResource(R.drawable.special_avatar_border);
        }
    }
}
