/*
 * Fills the side menu shown by FragmentNav with the profile header, the subscription card and the
 * wallet balance. showMenu runs the header and menu updates, and each does nothing until the
 * fragment's view is ready. Every load casts view to FragmentNav and writes into its binding. The
 * profile is taken from the cached copy in preferences when present, otherwise fetched and then
 * cached. Subscription state is drawn from a JSON string cache first and then refreshed from the
 * server, while the wallet balance is requested fresh each time.
 */
package app.account2;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.AccessExpirationEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.common.wallet.CashEntity;
import com.mivero.domainv2.entities.common.wallet.UserWalletEntity;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.entities.response.wallet.UserWalletResponse;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.common.FragmentNav;
import com.google.gson.Gson;

import app.api.ApiCallback;
import app.media2.ImageUtils;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import app.ui.listeners3.ClickDispatcher3;
import app.media4.DispatchingClickListener;

public class ProfileNavPresenter {
    /**
     * Cast to FragmentNav by the loads and their callbacks, so it must be that fragment while
     * requests are in flight.
     */
    public ProfileNavView view;
    /**
     * Gates both updates, which run only when it is non-null with viewReady set; onDrawerClosed
     * also needs its binding.
     */
    public FragmentNav fragmentNav;
    public ProfileRepository profileRepository;
    /**
     * Supplies the user id, the cached profile and the allAccess string cache; loadProfile and
     * loadAllAccesses dereference it, so it must be set before they run.
     */
    public SharedPrefsRepository prefsRepository;
    public PrimeRepository primeRepository;
    public WalletRepository walletRepository;

    /**
     * Stores only the prime and wallet repositories; the view, fragmentNav and the other
     * repositories are public fields.
     */
    public ProfileNavPresenter(AlreRioRepository alreRioRepository, PrimeRepository primeRepository, WalletRepository walletRepository) {
        this.primeRepository = primeRepository;
        this.walletRepository = walletRepository;

    }

    /** The drawer is opening: the menu shows fresh profile, wallet and subscription state. */
    public void showMenu() {
        // Each update checks readiness itself, so calling this before the menu's view exists does
        // nothing.
        updateHeader();
        updateMenu();
    }

    /** Header of the menu: avatar, name and username, once the menu's view exists. */
    public void updateHeader() {
        if (fragmentNav != null && fragmentNav.viewReady) {
            loadProfile();
        }
    }

    /** Subscription card and wallet balance of the menu, once the menu's view exists. */
    public void updateMenu() {
        if (fragmentNav != null && fragmentNav.viewReady) {
            loadAllAccesses();
            loadWalletBalance();
        }
    }

    /** The drawer has closed: the menu is back at its top for the next opening. */
    public void onDrawerClosed() {
        if (fragmentNav != null && fragmentNav.binding != null) {
            // Resets the root's scroll offset to the top-left corner, skipped when no binding
            // exists.
            fragmentNav.binding.getRoot().scrollTo(0, 0);
        }
    }

    /**
     * Without a stored user id, nothing loads and the header keeps what it had. A cached profile
     * is shown at once with no request; otherwise the profile is fetched by that id, stored
     * through putProfile and shown, so later calls skip the request.
     */
    public void loadProfile() {
        if (prefsRepository.getMyUserId() == null)
            return;
        UserEntity user = prefsRepository.getProfile();
        if (user == null) {
            // The response casts view when it arrives, so view must still be a FragmentNav then.
            profileRepository.getProfileById(prefsRepository.getMyUserId(), new ApiCallback(view) {
                @Override
                public void onSuccess(Object object) {
                    ProfileResponse response = (ProfileResponse) object;
                    prefsRepository.putProfile(response.getProfile());
                    ((FragmentNav) view).loadAvatar(response.getProfile().getPicture());
                    ((FragmentNav) view).binding.tvFullName.setText(response.getProfile().getFullName());
                    ((FragmentNav) view).setUsername(response.getProfile().getUsername());

                }
            });
        } else {
            ((FragmentNav) view).loadAvatar(user.getPicture());
            ((FragmentNav) view).binding.tvFullName.setText(user.getFullName());
            ((FragmentNav) view).setUsername(user.getUsername());

        }

    }

    /**
     * The allAccess cache holds the last AccessExpirationResponse as Gson JSON, and an empty
     * string means nothing is cached. Each server result overwrites that cache and redraws the
     * card, so the card can be drawn twice per call.
     */
    public void loadAllAccesses() {
        // show the cached state first, then refresh it from the server
        if (!prefsRepository.getStringCache("allAccess", "").equals(""))
            showAccessExpirations(new Gson().fromJson(prefsRepository.getStringCache("allAccess", ""), AccessExpirationResponse.class));
        primeRepository.getAllAccesses(new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                AccessExpirationResponse response = (AccessExpirationResponse) object;
                // The response is cached only after its null check, so a null response is not
                // written to the cache.
                if (response != null) {
                    prefsRepository.putStringCache("allAccess", new Gson().toJson(response));
                    showAccessExpirations(response);
                }
            }
        });
    }

    /**
     * No cache is kept for the balance; every call makes a new request.
     */
    public void loadWalletBalance() {
        walletRepository.getUserWalletBalance(new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                // The balance stays 0 when the asset list is null or no entry has currency id 901,
                // and 0 is what gets formatted and shown.
                double rial = 0;

                UserWalletResponse response = (UserWalletResponse) object;
                UserWalletEntity wallet = response.getUserWalletEntity();

                if (wallet.getTotalAsset() != null) {
                    for (CashEntity entity : wallet.getTotalAsset()) {
                        // Only the amount of the entry with currency id 901 is kept; if several
                        // entries have that id, the last one in the list wins.
                        if (entity.getCurrency().getId() == 901) {
                            rial = entity.getAmount();
                        }
                    }
                }

                ((FragmentNav) view).binding.tvWalletBalance.setText(ImageUtils.formatAmount(rial));
            }
        });
    }

    /**
     * Reduces the expirations to an access flag plus remaining and total days for the BOOKLET and
     * PRIME_PLUS plans, then draws one of three states: neither plan, both plans, or exactly one.
     * A null or empty list leaves the card unchanged. If a plan type appears more than once, its
     * last entry wins, and other plan types are ignored.
     */
    public final void showAccessExpirations(AccessExpirationResponse res) {
        if (res.getAccessExpirations() != null && res.getAccessExpirations().size() > 0) {
            boolean hasBooklet = false;
            boolean hasPrime = false;
            // Day counts stay 0 for a plan that has no entry in the list.
            int spDayRemain = 0;
            int bspDayRemain = 0;
            int bspDayTotal = 0;
            int spDayTotal = 0;
            for (AccessExpirationEntity expiration : res.getAccessExpirations()) {
                if (expiration.getType() == PlanType.BOOKLET) {
                    hasBooklet = expiration.getHasAccess();
                    bspDayRemain = expiration.getDaysRemaining();
                    bspDayTotal = expiration.getTotalDays();
                }
                if (expiration.getType() == PlanType.PRIME_PLUS) {
                    hasPrime = expiration.getHasAccess();
                    spDayRemain = expiration.getDaysRemaining();
                    spDayTotal = expiration.getTotalDays();
                }

            }
            // Activity comes only from getHasAccess, not from the day counts, so a plan with days
            // left but no access counts as inactive here.
            if (!hasBooklet && !hasPrime) {

                ((FragmentNav) view).binding.ivAvatarBorder.setImageDrawable(null);
                ((FragmentNav) view).binding.layoutSubscription.setVisibility(View.GONE);
                ((FragmentNav) view).binding.tvSubscriptionAction.setText("خرید اشتراک");
                ((FragmentNav) view).binding.btnUpgrade.setVisibility(View.GONE);

            } else if (hasBooklet && hasPrime) {
                ((FragmentNav) view).binding.layoutSubscription.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.layoutBooklet.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.layoutPrimePlus.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.dividerPlans.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.pbBookletDays.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.pbPrimePlusDays.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.btnUpgrade.setVisibility(View.GONE);
                ((FragmentNav) view).binding.tvBookletDaysRemain.setText(((FragmentNav) view).getString(R.string.day_remain2, bspDayRemain));
                ((FragmentNav) view).binding.tvPrimePlusDaysRemain.setText(((FragmentNav) view).getString(R.string.day_remain2, spDayRemain));
                ((FragmentNav) view).binding.tvSubscriptionAction.setText("تمدید");
            } else {

                ((FragmentNav) view).binding.layoutSubscription.setVisibility(View.VISIBLE);
                ((FragmentNav) view).binding.dividerPlans.setVisibility(View.GONE);
                ((FragmentNav) view).binding.tvSubscriptionAction.setText("تمدید");

                // Only one flag is true in this branch, so exactly one of these two blocks runs.
                // With 10 of 30 booklet days left, the bar gets max 30 and progress 10, so it
                // shows the part still remaining.
                if (hasBooklet) {
                    ((FragmentNav) view).binding.ivAvatarBorder.setImageResource(R.drawable.basic_avatar_border);
                    ((FragmentNav) view).binding.btnUpgrade.setVisibility(View.VISIBLE);
                    ((FragmentNav) view).binding.layoutBooklet.setVisibility(View.VISIBLE);
                    ((FragmentNav) view).binding.layoutPrimePlus.setVisibility(View.GONE);
                    ((FragmentNav) view).binding.tvBookletDaysRemain.setText(((FragmentNav) view).getString(R.string.day_remain2, bspDayRemain));
                    ((FragmentNav) view).binding.pbBookletDays.setMax(bspDayTotal);
                    ((FragmentNav) view).binding.pbBookletDays.setProgress(bspDayRemain);
                }

                // Unlike the booklet-only case, this hides the upgrade button; its avatar border
                // is set after the branches, where the both-plans case gets it too.
                if (hasPrime) {
                    ((FragmentNav) view).binding.btnUpgrade.setVisibility(View.GONE);
                    ((FragmentNav) view).binding.layoutBooklet.setVisibility(View.GONE);
                    ((FragmentNav) view).binding.layoutPrimePlus.setVisibility(View.VISIBLE);
                    ((FragmentNav) view).binding.tvPrimePlusDaysRemain.setText(((FragmentNav) view).getString(R.string.day_remain2, spDayRemain));
                    ((FragmentNav) view).binding.pbPrimePlusDays.setMax(spDayTotal);
                    ((FragmentNav) view).binding.pbPrimePlusDays.setProgress(spDayRemain);
                }
            }
            ((FragmentNav) view).binding.btnUpgrade.setOnClickListener(new ActionClickListener2((FragmentNav) view, 2));

            // the prime plus border is shown whenever that plan is active, also together with the booklet
            if (hasPrime)
                ((FragmentNav) view).binding.ivAvatarBorder.setImageResource(R.drawable.special_avatar_border);

            // The click targets follow the same split. Only the booklet-only case gets
            // ClickDispatcher2 with code 2 and ClickDispatcher with code 3, while the no-plan and
            // both-plans cases attach the same pair.
            if (!hasBooklet && !hasPrime) {
                ((FragmentNav) view).binding.tvSubscriptionAction.setOnClickListener(new ClickDispatcher3((FragmentNav) view, 1));
                ((FragmentNav) view).binding.layoutSubscriptionCard.setOnClickListener(new DispatchingClickListener((FragmentNav) view, 2));
            } else if (!hasPrime && hasBooklet) {
                ((FragmentNav) view).binding.tvSubscriptionAction.setOnClickListener(new ClickDispatcher2((FragmentNav) view, 2));
                ((FragmentNav) view).binding.layoutSubscriptionCard.setOnClickListener(new ClickDispatcher((FragmentNav) view, 3));
            } else {
                ((FragmentNav) view).binding.tvSubscriptionAction.setOnClickListener(new ClickDispatcher3((FragmentNav) view, 1));
                ((FragmentNav) view).binding.layoutSubscriptionCard.setOnClickListener(new DispatchingClickListener((FragmentNav) view, 2));

            }

        }

    }

}
