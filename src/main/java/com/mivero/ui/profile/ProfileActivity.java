/*
 * Runs the profile screen for either the signed-in user or another user. onCreate wires the views,
 * tabs and click listeners, sets presenter.view to this, and calls loadProfile. loadProfile asks
 * the ProfileController's repositories for the profile by id or by username; a null profile
 * reaches showProfile directly when no username is given. showProfile fills the header counts,
 * starts the posts, journeys, credit and business-filter loads, then calls updateProfileViews to
 * switch between the owner and visitor layouts. EventBus handlers registered in onCreate refresh
 * the screen or show toasts, most only when profileId is the signed-in user.
 */
package com.mivero.ui.profile;

import app.social.action.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.events.checkin.CheckinDoneEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.HideDialogNewJourneyEvent;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.domainv2.events.common.RefreshEvent;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.services.Checkin2Service;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.views.AddCommentBar;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import databinding.ActivityProfileBinding;

import app.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

import inputs.AppBarOffsetListener;
import inputs.JourneyCallbackListener;
import inputs.PostsFragment;
import inputs.PostsImageFragment;
import inputs.ProfileActionClickListener;
import inputs.ProfileCountClickListener;
import inputs.ProfileLinkClickListener;
import inputs.ProfileMediaClickListener;
import inputs.ProfileMenuClickListener;
import inputs.ProfileShareClickListener;
import inputs.ProfileTabSelectedListener;

import app.profile.feed.BusinessFilterAdapter;
import app.profile.feed.CheckinGridAdapter;
import app.profile.feed.ProfilePagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.DelayedActionRunnable;
import callbacks.JourneyActionListener;
import callbacks.JourneyClickListener;

import app.dispatch2.ActivityDismissListener;
import app.dispatch2.AddCommentCallback;
import dispatch.JourneyMenuListener;
import app.dispatch2.NotificationCallbackListener;

import inputs.JourneyListClickListener;

import admin.slider.ActionDispatcher;

import stories.JourneyStoriesListener;

import app.ui.listeners3.ClickDispatcher3;
import app.ui.listeners3.ActionClickListener2;

import follow.FollowClickListener;

import toolbar.TitleClickListener;

import app.base.BackClickListener;

import app.data.profile.AccessExpirationCallback;
import app.data.profile.ActiveJourneyCallback;
import presenter.BusinessFilterCallback;
import presenter.JourneyCallback;
import app.data.profile.JourneysCallback;
import presenter.ProfileByIdCallback;
import presenter.ProfileByUsernameCallback;
import app.data.profile.ProfileController;
import app.notification.RequestView;
import app.data.profile.UserCreditCallback;

import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import androidx.core.content.res.ResourcesCompat;
import formatting.DurationFormatter;
import util.Toasts;

/**
 * Serves as the RequestView for the ProfileController, as the map-ready callback for the header
 * map and as the swipe-refresh listener. The shared state lives in the profile, profileId,
 * currentJourney and adapter fields, which the controller callbacks and the UI handlers both read
 * and replace.
 */
public class ProfileActivity extends BaseActivity implements RequestView, app.data.profile.AvatarCallback, com.google.android.gms.maps.OnMapReadyCallback, SwipeRefreshLayout.OnRefreshListener {
    public static final int initMarker = 0;

    public static final int ZERO_VALUE = 0;

    /**
     * Screen coordinates of the iv_more icon, recorded anew on every window focus change.
     */
    public Point moreIconPosition;
    /**
     * Taken from the "id" extra and null when the screen is opened by username. Because every
     * owner check is presenter.getUserId().equals(profileId), a null id always selects the visitor
     * path.
     */
    public String profileId;
    /**
     * Read from onCreate onward, including the presenter.view assignment. It must therefore be
     * injected before onCreate's body runs.
     */
    @Inject
    public ProfileController presenter;
    /**
     * Set only in onMapReady, so it stays null until the asynchronous map load that showProfile
     * starts has finished.
     */
    public com.google.android.gms.maps.GoogleMap googleMap;
    /**
     * The last non-null profile passed to showProfile, and null before that. showFollowers,
     * showFollowings and the visitor branch of updateProfileViews check it for null before using
     * it.
     */
    public ProfileEntity profile;
    /**
     * Written by showJourneys and passed back unchanged when onResume reorders the journey strip.
     */
    public JourneyEntity currentJourney;
    public FriendsAdapter friendsAdapter;
    public Animation fabOpenAnimation, fabCloseAnimation;
    public Animation rotateClockAnimation, rotateAntiClockAnimation;
    public ActivityProfileBinding binding;
    public RecyclerView partiesRecyclerView;
    /**
     * Cleared to "" at the start of every loadProfile call.
     */
    public String currentFilter = "";
    public ArrayList<BusinessEntity> businesses = new ArrayList<>();
    public ArrayList<BusinessEntity> businessList = new ArrayList<>();
    public Boolean pendingRefresh = Boolean.FALSE;
    public int pageIndex = ZERO_VALUE;
    /**
     * Its journeys list is the working copy that onResume reorders, that showJourneyStories slices
     * and that onActivityResult edits in place.
     */
    public final ProfileJourneysAdapter journeysAdapter = new ProfileJourneysAdapter();
    /**
     * Holds the business filter chips. onRefresh clears them, and loadProfile resets the selection
     * to index 0.
     */
    public final BusinessFilterAdapter gridAdapter = new BusinessFilterAdapter();
    /**
     * Created eagerly so that onCreate can hand both fragments to the pager and other methods can
     * reach their adapters. This fragment sits at pager index 0.
     */
    public PostsImageFragment imagePostsFragment = new PostsImageFragment();
    /**
     * Sits at pager index 1, the page selected on start. Its adapter is null until the fragment
     * builds it, which is why each media call first checks for null.
     */
    public PostsFragment feedFragment = new PostsFragment();

    public ProfileActivity() {
        new Handler();
    }

    /** The signed-in user's id, as the legacy follow list asks for it. */
    public String getMyUserId() {
        return presenter.getUserId();
    }

    /**
     * Installs a fresh AppBarLayout.Behavior on every call, with a DragCallback that returns the
     * fixed allowDrag value. Passing false stops the user from dragging the header open or closed.
     * This is used when a private profile's tabs are hidden.
     */
    public final void setAppBarDraggable(boolean allowDrag) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return allowDrag;
            }
        });
        layoutParams.setBehavior(behavior);
    }

    /**
     * Chooses the layout by ownership. The owner gets the media, ratings and tags sections, and
     * all follow controls are hidden. A visitor gets the visitor and share views, and the content
     * sections open only once profile is known. For example, a private account that is not
     * followed hides the tabs and the pager, disables header dragging and shows the tour layout
     * and footer divider.
     */
    public final void updateProfileViews() {
        if ((presenter.getUserId()).equals(profileId)) {
            binding.mediaLayout.setVisibility(View.VISIBLE);
            binding.visitorLayout.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.ratingsLayout.setVisibility(View.VISIBLE);
            binding.tagsLayout.setVisibility(View.VISIBLE);
            binding.shareIcon.setVisibility(View.GONE);
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.bioText.setVisibility(View.VISIBLE);
            binding.followButton.setVisibility(View.GONE);
            binding.unfollowButton.setVisibility(View.GONE);
            binding.cancelRequestButton.setVisibility(View.GONE);
            binding.tourLayout.setVisibility(View.GONE);
            binding.footerDivider.setVisibility(View.GONE);

            // apply the cached access state first, then refresh it from the server
            if (!presenter.prefsRepository.getStringCache("allAccess", "").equals("")) {
                AccessExpirationResponse allDate = new Gson().fromJson(presenter.prefsRepository.getStringCache("allAccess", ""), AccessExpirationResponse.class);
                presenter.applyAccessBadge(allDate);
            }

            // Runs on every owner call to this method: once from onCreate, once per showProfile
            // and after an unfollow. Each call issues a new access request.
            presenter.primeRepository.getAllAccesses(new AccessExpirationCallback(presenter));
        } else {
            binding.toolbarBinding.rootLayout.setVisibility(View.GONE);
            binding.mediaLayout.setVisibility(View.INVISIBLE);
            binding.visitorLayout.setVisibility(View.VISIBLE);
            binding.shareIcon.setVisibility(View.VISIBLE);
            // Before a profile has loaded, as on the first call from onCreate, only the toolbar,
            // media, visitor and share views are set here.
            if (profile != null) {
                if (profile.isFollowing() || profile.isPublic()) {
                    binding.tagsLayout.setVisibility(View.VISIBLE);
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.pager.setVisibility(View.VISIBLE);
                    setAppBarDraggable(true);
                    binding.tourLayout.setVisibility(View.GONE);
                    binding.footerDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.bioText.setVisibility(View.VISIBLE);
                } else {
                    binding.tagsLayout.setVisibility(View.GONE);
                    setAppBarDraggable(false);
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.GONE);
                    binding.tourLayout.setVisibility(View.VISIBLE);
                    binding.footerDivider.setVisibility(View.VISIBLE);
                    binding.bioText.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Matches on type rather than identity. Every registered ProfileActivity instance reacts to an
     * event whose activity is any ProfileActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddCommentEvent(AddCommentEvent event) {
        if (event.getActivity() instanceof ProfileActivity) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the comment bar at the
            // bottom stays visible above it.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
            binding.addCommentBar.open();
            binding.addCommentBar.getEtAddComment().requestFocus();
            binding.addCommentBar.setDefaultText(event.getDef(), true);
            // Posted 100 ms later on the input's message queue, so the action runs after the bar
            // has opened and taken focus.
            binding.addCommentBar.getEtAddComment().postDelayed(new DelayedActionRunnable(this, 9), 100L);
            AddCommentBar commentBar = binding.addCommentBar;
            String image = presenter.prefsRepository.getImage();
            commentBar.userImage = image;
            // The send callback receives the originating event, so a submitted comment is tied to
            // the item that raised it.
            commentBar.sendListener = new AddCommentCallback(this, event, 2);
        }
    }

    /**
     * First triggers the toolbar's third-image click handler. It then opens check-in only if
     * Checkin2Service has no current request and is not running; otherwise it shows the wait
     * message.
     */
    public void startCheckin() {
        binding.toolbarBinding.thirdImage.callOnClick();
        if (Checkin2Service.currentRequest == null && !Checkin2Service.isRunning) {
            Navigator.openCheckin(this);
        } else {
            Toasts.showError(this, getString(R.string.wait_for_do_checkin));
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        partiesRecyclerView = findViewById(R.id.rv_parties);
        ButterKnife.bind(this);
        presenter.view = this;

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String formattedDate = sdf.format(calendar.getTime());
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            sdfNow.parse(formattedDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        EventBus.getDefault().register(this);

        binding.toolbarBinding.thirdImage.setVisibility(View.GONE);

        // Must be read before the ownership checks below and before loadProfile, which picks the
        // id path or the username path from it.
        profileId = getIntent().getStringExtra("id");
        if ((presenter.getUserId()).equals(profileId)) {
            binding.toolbarBinding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarBinding.rootLayout.setVisibility(View.GONE);
        }

        // Starts the network load early. The views it touches (loadingView, gridAdapter) already
        // exist at this point, and results arrive later through the controller callbacks.
        loadProfile();
        setSupportActionBar(binding.toolbar);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.galleryBinding.journeysRecyclerView.setAdapter(journeysAdapter);
        binding.photoBinding.filtersRecyclerView.setAdapter(gridAdapter);

        // At this point profile is still null, so a visitor gets only the top-level visibility
        // changes until showProfile runs.
        updateProfileViews();

        fabCloseAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        fabOpenAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        rotateClockAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_fab_clock);
        rotateAntiClockAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_fab_anticlock);
        binding.toolbarBinding.thirdImage.setOnClickListener(new ProfileMenuClickListener(this, 2));
        if (presenter.getUserId().equals(profileId)) {
            binding.toolbarBinding.thirdImage.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarBinding.thirdImage.setVisibility(View.GONE);
        }

        // This listener is added once here. showProfile adds another anonymous offset listener on
        // each call.
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        binding.shareIcon.setOnClickListener(new ActionClickListener2(this, 13));
        binding.coverImage.setOnClickListener(new ClickDispatcher3(this, 11));
        binding.followButton.setOnClickListener(new FollowClickListener(this, 10));
        binding.cancelRequestButton.setOnClickListener(new ProfileActionClickListener(this, 1));
        binding.unfollowButton.setOnClickListener(new ProfileMenuClickListener(this, 1));
        binding.photosIcon.setOnClickListener(new ProfileCountClickListener(this, 1));
        binding.photosText.setOnClickListener(new ProfileMediaClickListener(this, 1));
        binding.videosIcon.setOnClickListener(new ProfileShareClickListener(this, 1));
        binding.videosText.setOnClickListener(new ProfileLinkClickListener(this, 1));

        // friends
        binding.friendsLayout.setOnClickListener(new ProfileActionClickListener(this, 0));
        binding.followersLayout.setOnClickListener(new ProfileMenuClickListener(this, 0));
        binding.followingsLayout.setOnClickListener(new ProfileCountClickListener(this, 0));

        binding.toolbarBinding.dividerView.setOnClickListener(new ProfileMediaClickListener(this, 0));
        binding.toolbarBinding.secondImage.setOnClickListener(new ProfileShareClickListener(this, 0));
        binding.toolbarBinding.subtitleText.setOnClickListener(new ProfileLinkClickListener(this, 0));
        binding.toolbarBinding.titleText.setOnClickListener(new TitleClickListener(this, 18));
        binding.toolbarBinding.firstImage.setOnClickListener(new BackClickListener(this));

        //tab
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // The order of this list sets the pager positions: image posts at 0 and the feed at 1.
        fragmentList.add(imagePostsFragment);
        fragmentList.add(feedFragment);
        ProfilePagerAdapter pagerAdapter = new ProfilePagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // setupWithViewPager creates the tabs from the pager adapter, so at least two tabs must
        // exist here. Otherwise getTabAt returns null and requireNonNull throws. Tab 1 is tinted
        // with the main body colour and tab 0 with the details colour.
        Objects.requireNonNull(Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setIcon(R.drawable.ic_grid).getIcon()).setColorFilter(getResources().getColor(R.color.main_body), PorterDuff.Mode.SRC_IN);
        Objects.requireNonNull(Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setIcon(R.drawable.ic_gallery24).getIcon()).setColorFilter(getResources().getColor(R.color.text_details), PorterDuff.Mode.SRC_IN);
        binding.tabLayout.addOnTabSelectedListener(new ProfileTabSelectedListener(this));
        // Opens on index 1, the feed fragment.
        binding.pager.setCurrentItem(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ConstRequest.EDIT_JOURNEY_TITLE) {
                // A missing "position" extra yields -1. get(-1) then throws
                // IndexOutOfBoundsException, which is caught and logged, so no row changes.
                int position = data.getIntExtra("position", -1);
                String title = data.getStringExtra("title");
                String cover = data.getStringExtra("cover");
                try {
                    journeysAdapter.journeys.get(position).setTitle(title);
                    journeysAdapter.journeys.get(position).setCover(cover);
                    journeysAdapter.notifyItemChanged(position);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == ConstRequest.EDIT_CHECKIN_ACTIVITY) {
                if (data.hasExtra("business-id")) {
                    Toasts.showSuccess(this,
                            "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
                } else {
                    loadProfile();
                }
            } else if (requestCode == 34) {
                loadProfile();
                setResult(RESULT_OK);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.view = null;
        if (feedFragment.adapter != null)
            feedFragment.adapter.resumeAllMedia();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        MiveroApplication.currentTag = binding.pager.getCurrentItem() == 1 ? "PostsImageFragment" : "PostsFragment";

        // reorder journeys so that those with unseen stories come first
        ProfileController controller = presenter;
        JourneyEntity journey = currentJourney;
        ArrayList<JourneyEntity> currentJourneys = journeysAdapter.journeys;
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        // Null entries are dropped. Each journey's seen count becomes the number of local stories.
        // For example, A (count 3, 3 local), B (count 5, 2 local) and C (count 1, 0 local) come
        // out in the order B, C, A.
        if (currentJourneys.size() > 0) {
            try {
                ArrayList<JourneyEntity> seenJourneys = new ArrayList<>();
                for (int i = 0; i < currentJourneys.size(); i++) {
                    JourneyEntity entity = currentJourneys.get(i);
                    if (entity != null) {
                        List<JourneyStoryEntity> localStories = controller.journeyRepository.getLocalStories(entity.getId());
                        entity.setSeenCount(localStories.size());
                        if (localStories.size() >= entity.getCount()) {
                            seenJourneys.add(entity);
                        } else {
                            journeys.add(entity);
                        }
                    }
                }
                journeys.addAll(seenJourneys);
                // When exactly six journeys remain, a trailing null entry is appended.
                // showJourneyStories treats a null journey as a request to open the new-journey
                // screen.
                if (journeys.size() == 6) {
                    journeys.add(null);
                }
                ((ProfileActivity) controller.view).showJourneys(journey, journeys, true);
            } catch (Exception e) {
                ((ProfileActivity) controller.view).showJourneys(journey, currentJourneys, true);
            }
        }

        if (binding.pager.getCurrentItem() != 1) {
            PostsFragment feed = feedFragment;
            int mostVisibleIndex = feed.getMostVisibleIndex();

            int playingPosition;
            if (feed.adapter != null) {

                // Acts only when the feed has rows and a playing position at or above 0 that
                // equals the most visible index. A row with no bound view holder throws
                // NullPointerException through requireNonNull; it is caught and logged.
                if (feed.adapter.getItemCount() > ZERO_VALUE) {

                    playingPosition = feed.adapter.playingPosition;

                    if (playingPosition > -1) {
                        if (playingPosition == mostVisibleIndex) {

                            try {
                                Objects.requireNonNull((ProfileFeedAdapter.CheckinViewHolder) Objects.requireNonNull(feed.binding.rvCheckins
                                        .findViewHolderForAdapterPosition(playingPosition))).onPageChanged(mostVisibleIndex);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedFragment.adapter != null) {
            feedFragment.adapter.pauseAllMedia();
        }
    }

    /**
     * Triggers the owner menu's click handler, then requests the signed-in user's current journey
     * through ActiveJourneyCallback.
     */
    public void onAddJourneyClick() {
        binding.toolbarBinding.thirdImage.callOnClick();
        presenter.prefsRepository.getMyUserId();
        presenter.journeyRepository.getUserCurrentJourney(presenter.prefsRepository.getMyUserId(), new ActiveJourneyCallback(presenter));
    }

    @Override
    public void onBackPressed() {
        if (binding.actionMenu.isOpen())
            binding.actionMenu.close();
        else super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        if (feedFragment.adapter != null) {
            feedFragment.adapter.checkins.clear();
            feedFragment.adapter.notifyDataSetChanged();
            CheckinGridAdapter imageAdapter = imagePostsFragment.adapter;
            imageAdapter.checkins.clear();
            imageAdapter.notifyDataSetChanged();
            journeysAdapter.clearJourneys();
            gridAdapter.businessFilters.clear();
            gridAdapter.notifyDataSetChanged();

            binding.galleryBinding.journeysShimmer.showShimmer(true);
        }
        if (feedFragment.adapter != null)
            feedFragment.adapter.resumeAllMedia();

        loadProfile();
    }

    /**
     * Shows the loading shimmer and then requests the profile, by id if one is set and otherwise
     * by the "username" extra. Without a network connection, no request is made and the shimmer is
     * left running. With a connection but no username, showProfile(null) is called, which shows an
     * error toast and closes the screen.
     */
    public final void loadProfile() {
        currentFilter = "";
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startShimmer();

        String username;

        if (profileId == null) {
            username = getIntent().getStringExtra("username");

            if (presenter.router.isNetworkAvailable()) {
                if (username == null) {
                    ((ProfileActivity) presenter.view).showProfile(null, false);
                } else {
                    presenter.profileRepository.getProfileByUsername(username, new ProfileByUsernameCallback(presenter, presenter.view));
                }
            }
        } else {
            if (presenter.router.isNetworkAvailable()) {
                presenter.profileRepository.getProfileById(profileId, new ProfileByIdCallback(presenter, presenter.view));
            }
        }

        // Runs straight away, before any response arrives, so the filter selection goes back to
        // the first chip on every load.
        gridAdapter.selectedIndex = 0;
    }

    /**
     * A null profile shows the not-exists toast and finishes the screen. Otherwise the method
     * stops the loading state and the swipe spinner, stores the profile and fills the header. It
     * then starts the dependent loads: credit, posts when the check-in count is above 0, the map,
     * journeys and business filters. It ends by re-running updateProfileViews with the new
     * profile.
     */
    public void showProfile(ProfileEntity profileEntity, boolean showFirstCover) {

        binding.loadingView.setVisibility(View.GONE);
        binding.loadingView.stopShimmer();
        binding.swipeRefresh.setRefreshing(false);
        if (profileEntity == null) {
            Toasts.showError(this, getString(R.string.profile_not_exist));
            finish();
            return;
        }
        // The tabs and pager are shown in both branches. Only the posts layout depends on whether
        // any check-ins exist.
        if (profileEntity.getCheckinsCount() == 0) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.postsLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.postsLayout.setVisibility(View.VISIBLE);
        }

        binding.followersLayout.setVisibility(View.VISIBLE);

        setAppBarDraggable(true);

        presenter.boardRepository.getUserCredit(profileEntity.getId(), new UserCreditCallback(presenter));

        this.profile = profileEntity;
        if (showFirstCover) {
            binding.coverImage.setVisibility(View.VISIBLE);
        }
        if (profileEntity.getBio() != null && !profileEntity.getBio().equals("")) {
            binding.bioText.setText(profileEntity.getBio().replaceAll("\n\n", "\n"));
        }
        binding.fullNameText.setText(profileEntity.getFullName());
        binding.collapsingToolbar.setTitle(profileEntity.getFullName());
        Typeface myCustomFont = ResourcesCompat.getFont(this, R.font.iransans);
        binding.collapsingToolbar.setCollapsedTitleTypeface(myCustomFont);          //  Set font for collapsed title
        binding.collapsingToolbar.setExpandedTitleTypeface(myCustomFont);           //  Set font for expanded title

        // Each showProfile call adds one more listener; earlier listeners stay registered.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean showTitle = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only while the header is fully expanded (offset 0),
                // so a downward swipe inside the collapsed list scrolls the list instead of
                // refreshing.
                binding.swipeRefresh.setEnabled(verticalOffset == 0);
                Log.d("onScrollStateChanged", "scroll:" + verticalOffset);
                // The scroll range is captured on the first callback and then kept. With a range
                // of 400, an offset of -400 sums to 0, so the name is shown.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // show the name only while the app bar is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.setTitle(profileEntity.getFullName());
                    binding.collapsingToolbar.setCollapsedTitleTypeface(myCustomFont);          //  Set font for collapsed title
                    showTitle = true;
                } else if (showTitle) {
                    binding.collapsingToolbar.setTitle(" ");
                    showTitle = false;
                }
            }
        });
        Glide.with(this).load(profileEntity.getPicture()).apply(ImageUtils.profileOptions()).into(binding.avatarImage);
        binding.usernameText.setText(profileEntity.getUsername());

        // Counts below 1000 are shown as whole numbers. Larger counts use the count_k strings, the
        // int variant when the count is an exact multiple of 1000. The division uses the getter's
        // own type, unlike the check-ins branch below, which forces double division.
        if (profileEntity.getFollowingsCount() < 1000) {
            binding.followingsCountText.setText(String.format(Locale.getDefault(), "%d", (int) profileEntity.getFollowingsCount()));
            binding.followingsCountText2.setText(String.format(Locale.getDefault(), "%d", (int) profileEntity.getFollowingsCount()));

        } else {
            double shamount = profileEntity.getFollowingsCount() / 1000;
            double shaamount = profileEntity.getFollowingsCount() % 1000;
            if (shaamount == 0) {
                binding.followingsCountText.setText(getString(R.string.count_k_int, shamount));
                binding.followingsCountText2.setText(getString(R.string.count_k_int, shamount));
            } else {
                binding.followingsCountText.setText(getString(R.string.count_k_float, shamount));
                binding.followingsCountText2.setText(getString(R.string.count_k_float, shamount));
            }

        }

        if (profileEntity.getFollowersCount() < 1000) {
            binding.followersCountText.setText(String.format(Locale.getDefault(), "%d", (int) profileEntity.getFollowersCount()));
            binding.followersCountText2.setText(String.format(Locale.getDefault(), "%d", (int) profileEntity.getFollowersCount()));
        } else {
            double shamount = profileEntity.getFollowersCount() / 1000;
            double shaamount = profileEntity.getFollowersCount() % 1000;
            if (shaamount == 0) {
                binding.followersCountText.setText(getString(R.string.count_k_int, shamount));
                binding.followersCountText2.setText(getString(R.string.count_k_int, shamount));
            } else {
                binding.followersCountText.setText(getString(R.string.count_k_float, shamount));
                binding.followersCountText2.setText(getString(R.string.count_k_float, shamount));
            }
        }

        if (profileEntity.getCheckinsCount() < 1000) {
            binding.checkinsCountText.setText(String.format(Locale.getDefault(), "%d", (int) profileEntity.getCheckinsCount()));

        } else {
            // Dividing by a double keeps the fraction. For example, 2500 gives 2.5 with remainder
            // 500, so count_k_float is used; 3000 gives 3.0 with remainder 0, so count_k_int is
            // used.
            double shamount = profileEntity.getCheckinsCount() / (double) 1000;
            double shaamount = profileEntity.getCheckinsCount() % (double) 1000;
            if (shaamount == 0) {
                binding.checkinsCountText.setText(getString(R.string.count_k_int, shamount));
            } else {
                binding.checkinsCountText.setText(getString(R.string.count_k_float, shamount));
            }
        }

        if (profileEntity.getCheckinsCount() > 0) {
            feedFragment.loadPosts();
            imagePostsFragment.loadPosts();
        }
        updateFollowButtons(profileEntity);

        // The layout must contain the R.id.map fragment, or requireNonNull throws. getMapAsync
        // calls onMapReady later, once the map is ready.
        SupportMapFragment map = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(map);
        map.getMapAsync(this);
        profileEntity.getId();
        profileEntity.getUsername();
        // Journeys stay hidden only for a profile that is not followed, not public and where
        // showFirstCover is false. Otherwise the strip is cleared and the first batch is requested
        // with arguments 0 and 6.
        if (!profileEntity.isFollowing() && !profileEntity.isPublic() && !showFirstCover) {
            hideJourneysSection();
        } else {
            journeysAdapter.clearJourneys();
            showJourneysLoading();
            presenter.journeyRepository.getUserJourneys(profileEntity.getId(), 0, 6, new JourneysCallback(presenter, true));
        }

        presenter.socialRepository.getUserCheckInBusinessesFilterList(profileEntity.getId(), new BusinessFilterCallback(presenter));
        updateProfileViews();
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void onSuccess() {
        Toasts.showSuccess(this, getString(R.string.success_do));
    }

    @Override
    public void onNetworkError() {
        Toasts.showError(this, getString(R.string.check_your_internet));
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void onServerError() {
        Toasts.showError(this, getString(R.string.error_server));
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void onNotFound() {
        Toasts.showError(this, getString(R.string.page_not_found));
        finish();
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onFailure(int errorCode, BaseResponse entity) {

    }

    @Override
    public void onEmpty(BaseResponse entity) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse entity) {

    }

    @Override
    public void onResponse(BaseResponse entity) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinDone(CheckinDoneEvent event) {
        if (!presenter.getUserId().equals(profileId)) {
            return;
        }

        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (!presenter.getUserId().equals(profileId)) {
            return;
        }

        onRefresh();
    }

    /**
     * No thread mode is given, so EventBus uses POSTING and delivers this on the thread that
     * posted the event, unlike the MAIN handlers here.
     */
    @Subscribe
    public void onUploadFailure(UploadFailureEvent event) {
        if (!presenter.getUserId().equals(profileId)) {
            return;
        }
        Toasts.showError(this, getString(R.string.something_went_wrong));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnShareEntityEvent(ShareEntityEvent event) {
        ShareSheetFragment bottomSheetFragment = new ShareSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", event.getId());
        bundle.putString("entity-type", event.getEntityType().name());
        bundle.putParcelable("media", event.getMedia());

        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        int[] location = new int[2];
        ImageView myView = findViewById(R.id.iv_more);
        myView.getLocationOnScreen(location);
        moreIconPosition = new Point();
        moreIconPosition.x = location[0];
        moreIconPosition.y = location[1];
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sentCheckinDone(CheckinSentEvent event) {
        if (!presenter.getUserId().equals(profileId)) {
            return;
        }
        Toasts.showSuccess(this, getString(R.string.your_checkin_saved_successfully));

        if (event.item.getJourneyId() != null && !event.item.getJourneyId().equals("")) {
            presenter.getUserId();
            presenter.journeyRepository.getUserCurrentJourney(presenter.prefsRepository.getMyUserId(), new ActiveJourneyCallback(presenter));
            EventBus.getDefault().post(new HideDialogNewJourneyEvent());
        }
    }

    /**
     * Opens the follower list only when the viewer may see it (following, public profile or own
     * profile) and the count is above 0.
     */
    public void showFollowers() {
        if (profile == null) return;

        if ((profile.isFollowing() || profile.isPublic() || presenter.getCurrentUserId().equals(profile.getId())) && profile.getFollowersCount() > 0) {
            Navigator.openFriends(ProfileActivity.this, profile.getId(), "follower");
        }
    }

    /**
     * Uses the same access and count rules as showFollowers, applied to the followings count.
     */
    public void showFollowings() {
        if (profile == null) return;
        if ((profile.isFollowing() || profile.isPublic() || presenter.getCurrentUserId().equals(profile.getId())) && profile.getFollowingsCount() > 0) {
            Navigator.openFriends(ProfileActivity.this, profile.getId(), "following");
        }

    }

    /**
     * Case by case: blocked or own profile hides follow and unfollow. Following shows unfollow. A
     * pending request shows only cancel-request and returns early. Anything else shows follow.
     * Every path except the pending one ends by hiding cancel-request.
     */
    public void updateFollowButtons(ProfileEntity entity) {
        boolean isMe = entity.getId().equals(presenter.getCurrentUserId());

        if (!(entity.isBlock() || isMe)) {

            if (entity.isFollowing()) {
                binding.unfollowButton.setVisibility(View.VISIBLE);
                binding.followButton.setVisibility(View.GONE);
            } else {

                if (entity.isRequested()) {
                    binding.unfollowButton.setVisibility(View.GONE);
                    binding.followButton.setVisibility(View.GONE);
                    binding.cancelRequestButton.setVisibility(View.VISIBLE);
                    return;
                }
                if (entity.isFollowing()) return;
                binding.unfollowButton.setVisibility(View.GONE);
                binding.followButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.unfollowButton.setVisibility(View.GONE);
            binding.followButton.setVisibility(View.GONE);
        }

        binding.cancelRequestButton.setVisibility(View.GONE);
    }

    /**
     * Leaves the profile after a block, since the blocked user's page is no longer shown.
     */
    public void onUserBlocked(String responseCode) {
        Toasts.showSuccess(this, getString(R.string.user_blocked));
        finish();
    }

    /**
     * Re-applies the layout from the current profile field; this method does not change that
     * field.
     */
    public void onUnfollowSuccess(String followId) {
        Toasts.showSuccess(this, getString(R.string.you_have_unfollowed_this_user));
        updateProfileViews();
    }

    /**
     * The owner passing GONE keeps the filter section visible and swaps the chip list for its
     * empty state. Any other case applies the given visibility to the whole filters layout and
     * hides the empty state.
     */
    public void updateFeedVisibility(int visibility) {
        if ((presenter.getUserId()).equals(profileId) && visibility == View.GONE) {
            binding.photoBinding.filtersLayout.setVisibility(View.VISIBLE);
            binding.photoBinding.filtersRecyclerView.setVisibility(View.GONE);
            binding.photoBinding.emptyFiltersLayout.setVisibility(View.VISIBLE);
        } else {
            binding.photoBinding.filtersLayout.setVisibility(visibility);
            binding.photoBinding.emptyFiltersLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only one "dialog"-tagged fragment exists at a time. Any previous one is removed in the same
     * transaction that adds this dialog to the back stack, and show(transaction, tag) commits it.
     */
    public void showCollectionsDialog(CollectionItemType type, String entityId) {
        CollectionsDialog collectionDialog = new CollectionsDialog();

        Bundle args = DurationFormatter.newBundle("id", entityId);
        Utils.showCollectionsDialog(type, args, "entity-type", collectionDialog, args);

        FragmentManager ft = getSupportFragmentManager();

        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        collectionDialog.show(transaction, "dialog");
    }

    /**
     * Builds arguments from the id, the entity type and the current label ids, then replaces any
     * existing "dialog" fragment the same way showCollectionsDialog does.
     */
    public void showLabelsDialog(EntityType type, String entityId, ArrayList<Integer> labels) {
        LabelsDialog collectionDialog = new LabelsDialog();

        Bundle args = CollectionUtils.newBundle("id", entityId, "entity-type", type);
        args.putIntegerArrayList("labels", labels);

        collectionDialog.setArguments(args);

        FragmentManager ft = getSupportFragmentManager();

        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        collectionDialog.show(transaction, "dialog");
    }

    /**
     * A null journey opens the new-journey screen. Position -2 fetches the journey first, and -1
     * shows only this journey. Any other position passes the adapter's journeys from that index to
     * the end. For example, position 2 of 5 opens journeys 2, 3 and 4.
     */
    public final void showJourneyStories(JourneyEntity journey, int position) {
        if (journey == null) {
            Navigator.openNewJourney(this);
            return;
        }

        ArrayList<JourneyEntity> journeys = new ArrayList<>();

        // -2 loads the journey from the server, -1 shows only this journey
        if (position == -2) {
            presenter.journeyRepository.getJourney(journey.getId(), new JourneyCallback(presenter));
            return;
        }
        if (position == -1) {
            journeys.add(journey);
        } else {
            for (int i = position; i < journeysAdapter.journeys.size(); i++) {
                journeys.add(journeysAdapter.journeys.get(i));
            }
        }

        Navigator.openJourneyStories(this, journeys);
    }

    /**
     * imageId is accepted but not used. The message is shown and the content container is hidden.
     */
    public void showError(int imageId, int messageId) {
        Toasts.showError(this, getString(messageId));
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    /**
     * Makes the journeys section visible and hides the empty text and add button, ready for rows.
     */
    public void showJourneysLoading() {
        binding.galleryBinding.journeysLayout.setVisibility(View.VISIBLE);
        binding.galleryBinding.emptyJourneysText.setVisibility(View.GONE);
        binding.galleryBinding.addJourneyButton.setVisibility(View.GONE);
    }

    public void hideJourneysSection() {
        binding.galleryBinding.journeysLayout.setVisibility(View.GONE);
        binding.galleryBinding.emptyJourneysText.setVisibility(View.GONE);
        binding.galleryBinding.addJourneyButton.setVisibility(View.GONE);
    }

    /**
     * Stores the current journey and stops the shimmer. With removeOld, it clears the adapter and
     * picks the section state: an empty list gives the owner the empty text plus the add button,
     * and hides the section for visitors. Without removeOld, the new journeys are appended to the
     * rows already shown. Either way, the adapter's listeners are replaced with new instances on
     * each call.
     */
    public void showJourneys(JourneyEntity currentJourney, ArrayList<JourneyEntity> journeys, boolean removeOld) {

        this.currentJourney = currentJourney;

        binding.galleryBinding.journeysShimmer.setVisibility(View.GONE);
        binding.galleryBinding.journeysShimmer.stopShimmer();

        if (removeOld) {
            journeysAdapter.clearJourneys();

            if (journeys.size() == 0) {
                if ((presenter.getUserId()).equals(profileId)) {
                    binding.galleryBinding.journeysLayout.setVisibility(View.VISIBLE);
                    binding.galleryBinding.emptyJourneysText.setVisibility(View.VISIBLE);
                    binding.galleryBinding.addJourneyButton.setVisibility(View.VISIBLE);
                    binding.galleryBinding.addJourneyButton.setOnClickListener(new ProfileActionClickListener(this, 2));
                } else {
                    hideJourneysSection();
                }
            } else {
                showJourneysLoading();
            }

        }

        SharedPrefsRepository prefsRepository = presenter.prefsRepository;
        journeys.size();
        // The adapter gets the prefs repository and the signed-in user id before the rows are
        // added, so rows are bound with the owner context in place.
        journeysAdapter.prefsRepository = prefsRepository;
        journeysAdapter.myUserId = prefsRepository.getMyUserId();
        prefsRepository.getImage();
        binding.galleryBinding.journeysTitle.setText(getString(R.string.adventure));
        journeysAdapter.addJourneys(journeys);
        journeysAdapter.longClickListener = new JourneyClickListener(this, 28);
        journeysAdapter.journeyListClickListener = new JourneyListClickListener(this, 24);
        journeysAdapter.seeAllListener = new ActivityDismissListener(this, 27);
        journeysAdapter.clickListener = new NotificationCallbackListener(this, 25);
        journeysAdapter.actionListener = new JourneyActionListener(this, 18);
        journeysAdapter.removeListener = new ActionDispatcher(this, 23);
        journeysAdapter.mediaCache = new JourneyCallbackListener(this);
        journeysAdapter.editListener = new JourneyMenuListener(this, 16);
        journeysAdapter.thumbnailLoader = new JourneyStoriesListener(this, 25);

        binding.galleryBinding.journeysShimmer.setVisibility(View.GONE);
        binding.galleryBinding.journeysShimmer.stopShimmer();
    }
}
