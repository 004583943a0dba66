/*
 * Shows an explorer feed of check-ins with a journeys row on top, a region filter, and a floating
 * menu for adding a check-in or a journey. Loading goes through an ExplorerPresenter, whose view
 * field is set to this fragment in onCreateView, so results come back through the ExplorerListener
 * methods and through onJourneysReceived, updateJourneyItem and openJourney. Check-in upload
 * progress arrives on the EventBus and drives the sending bar. The fragment registers with the bus
 * in onCreateView and unregisters in onDestroy. selectedRegion decides the query for every feed
 * load. The presenter must be set before onCreate runs, because onCreate reads presenter.prefs.
 */
package com.mivero.ui.explorer;

import app.social.action.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import explorer.JourneyCallback;
import explorer.ExplorerListener;
import explorer.ExplorerPresenter;
import explorer.JourneyResponseCallback;
import explorer.JourneyAddCallback;
import explorer.JourneysResponseCallback;
import explorer.ExplorerGuardSuccessCallback;
import explorer.ActivateResponseCallback;
import explorer.RegionsCallback;
import explorer.RefreshExplorerResponseCallback;
import explorer.ExplorerNullGuardCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.events.checkin.CancelCheckinEvent;
import com.mivero.domainv2.events.checkin.CheckinDoneEvent;
import com.mivero.domainv2.events.checkin.CheckinPreparedEvent;
import com.mivero.domainv2.events.checkin.CheckinProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.events.checkin.HideDialogNewJourneyEvent;
import com.mivero.domainv2.events.checkin.StartCheckinProcessEvent;
import com.mivero.domainv2.events.common.RefreshEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.services.Checkin2Service;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;
import com.mivero.views.TopActionLayout;
import com.google.gson.Gson;

import app.base.BaseFragment;
import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.callbacks2.ClearSearchRunnable;
import app.callbacks2.MultiCaseTask;
import app.callbacks2.DelayedPublishSearchTask;
import app.collection.CollectionUtils;
import app.listeners5.ActionClickListener;
import app.media2.ImageUtils;
import app.model.types.ReportReason;
import app.scroll.EndlessScrollListener;
import app.ui.listeners3.ActionClickListener2;

import explorer.listeners.DialogActionListener;
import explorer.listeners.ExplorerCheckinListener;
import explorer.listeners.ExplorerCheckinsListener;
import explorer.listeners.ExplorerCollectionListener;
import explorer.listeners.ExplorerFollowListener;
import explorer.listeners.ExplorerItemListener;
import explorer.listeners.ExplorerJourneyListener;
import explorer.listeners.ExplorerMediaListener;
import explorer.listeners.ExplorerRegionListener;
import explorer.listeners.ExplorerShareListener;

import listeners.DialogNoopListener;
import util.Toasts;
import formatting.DurationFormatter;
import runnables.ScrollRunnable;
import notifications.NotificationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExplorerFragment extends BaseFragment
        implements ExplorerListener,
        SwipeRefreshLayout.OnRefreshListener,
        MainFeedAdapter.ProfileClickListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int initMarker = 0;
    /**
     * Offset used for the first page, both when the view is created and on refresh. Later pages
     * use the adapter's item count as the offset instead.
     */
    public static final int INITIAL_OFFSET = 0;
    /**
     * Cached so that the layout is inflated, bound and wired only on the first onCreateView. Later
     * calls reuse this view and skip that whole block, but still reload the animations, click
     * listeners, avatar and badge.
     */
    public View rootView;
    /**
     * Never created in this class. It is dereferenced in onCreate, in onCreateView and in both
     * adapter callbacks below.
     */
    public ExplorerPresenter presenter;
    /**
     * Handed to a fresh RegionsAdapter each time the region title is clicked.
     */
    public ArrayList<RegionEntity> regions = new ArrayList<>();
    /**
     * Null means the feed shows followed users: empty code and QueryType.FOLLOWING. Otherwise the
     * feed shows this region's code with QueryType.ALL. The same choice is made for the first
     * page, for paging and for refresh.
     */
    public RegionEntity selectedRegion;

    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    public boolean visibleToUser;
    public FriendsAdapter friendsAdapter;
    public RegionsAdapter regionsAdapter;
    /**
     * Set when the endless scroll listener starts a page request. While it is true, further
     * onLoadMore calls request nothing.
     */
    public boolean loadingMore;
    public ExplorerCheckinsAdapter checkinsAdapter;
    public EndlessScrollListener scrollListener;
    public boolean initialLoadDone = false;

    /**
     * Loaded from resources in every onCreateView, including calls that reuse the cached rootView.
     */
    public Animation fabOpenAnim;
    public Animation fabCloseAnim;
    public Animation rotateClockAnim;
    public Animation rotateAntiClockAnim;

    /**
     * The fields bound below are assigned by ButterKnife in onCreateView. They are null until the
     * first onCreateView, which is why setUserVisibleHint checks rvCheckins before using it.
     */
    @BindView(R.id.ivRetry)
    public ImageView ivRetry;

    @BindView(R.id.rvCheckins)
    public PlayableRecyclerView rvCheckins;
    @BindView(R.id.rvParties)
    public RecyclerView rvParties;
    @BindView(R.id.rvRegions)
    public RecyclerView rvRegions;
    @BindView(R.id.rlFabMain)
    public View rlFabMain;
    @BindView(R.id.progressBar)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.llOffline)
    public View llOffline;
    @BindView(R.id.tvAddCheckin)
    public TextView tvAddCheckin;
    @BindView(R.id.tvAddJourney)
    public TextView tvAddJourney;
    @BindView(R.id.fabAddCheckin)
    public ImageView fabAddCheckin;
    @BindView(R.id.fabAddJourney)
    public ImageView fabAddJourney;
    /**
     * Bar shown while a check-in upload is in progress. Its visibility is set by onStart, onResume
     * and the check-in events.
     */
    @BindView(R.id.llSending)
    public View llSending;
    @BindView(R.id.tvSending)
    public TextView tvSending;
    @BindView(R.id.ivMenu)
    public ImageView ivMenu;
    @BindView(R.id.fabMain)
    public ImageView fabMain;
    @BindView(R.id.taLayout)
    public TopActionLayout taLayout;
    @BindView(R.id.ctaParties)
    public CallToActionLayout ctaParties;
    @BindView(R.id.ctaRegions)
    public CallToActionLayout ctaRegions;
    @BindView(R.id.viewBgFab)
    public View viewBgFab;
    @BindView(R.id.ivTutorial)
    public View ivTutorial;
    @BindView(R.id.tvNameRegion)
    public TextView tvNameRegion;
    @BindView(R.id.ivSubscriptionType)
    public ImageView ivSubscriptionType;
    @BindView(R.id.pbMain)
    public ProgressBar pbMain;
    /**
     * Upload progress for the current check-in. onCheckinProgress only moves it forward, and it is
     * reset to 0 on sent, on cancel and when the add-check-in screen opens.
     */
    @BindView(R.id.pbCheckin)
    public ProgressBar pbCheckin;
    @BindView(R.id.ivUpdateDot)
    public ImageView ivUpdateDot;

    /**
     * Last scroll state reported by rvCheckins, updated on every state change.
     */
    public int scrollState;
    public AlertDialog newJourneyDialog;
    /**
     * Boxed Boolean, unboxed in onAddJourneyFabClick to decide whether fabMain is clicked first.
     */
    public Boolean fabMenuOpen = false;
    /**
     * Set by onHideDialogNewJourney when a hide request arrives while newJourneyDialog is still
     * null.
     */
    public Boolean hideNewJourneyPending = false;
    // last location the explorer search used (set by com.mivero.presenter.explorer.ExplorerPresenter)
    public com.google.android.gms.maps.model.LatLng lastLatLng;

    /**
     * A toggle sends a like for the check-in id and a removal sends an unlike, both through
     * presenter.socialRepository with EntityType.CHECK_IN. The presenter is read at call time
     * rather than captured, so the current presenter and its current view receive the guard
     * callbacks.
     */
    public CheckinToggleCallback checkinLikeListener = new CheckinToggleCallback() {
        @Override
        public void onCheckinToggled(CheckinEntity checkin, boolean isStar) {
            ExplorerPresenter explorerPresenter = ExplorerFragment.this.presenter;
            String id = checkin.getId();
            explorerPresenter.socialRepository.like(id, EntityType.CHECK_IN,
                    new ExplorerGuardSuccessCallback(explorerPresenter, explorerPresenter.view));
        }

        @Override
        public void onCheckinRemoved(CheckinEntity checkin) {
            ExplorerPresenter explorerPresenter = ExplorerFragment.this.presenter;
            String id = checkin.getId();
            explorerPresenter.socialRepository.unlike(id, EntityType.CHECK_IN,
                    new ExplorerNullGuardCallback(explorerPresenter, explorerPresenter.view));
        }
    };

    /**
     * Sends a report for the check-in with the chosen reason and free-text message. The response
     * goes to a RefreshExplorerResponseCallback bound to the presenter and its view.
     */
    public CheckinShareCallback checkinReportListener = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(CheckinEntity checkin, ReportReason reason, String message) {
            ExplorerPresenter explorerPresenter = ExplorerFragment.this.presenter;
            String id = checkin.getId();
            EntityType type = EntityType.CHECK_IN;
            explorerPresenter.socialRepository.report(message, id, reason, type,
                    new RefreshExplorerResponseCallback(explorerPresenter, explorerPresenter.view));
        }
    };

    /**
     * Builds the check-ins adapter before any view exists. It passes the display width and height
     * in pixels, whether autoplay is ON in the saved settings, and the tag "ExplorerFragment" from
     * the class's simple name. Categories are then cached for presenter.mainActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Point size = new Point();
        // Requires an attached activity, since getActivity() is dereferenced directly.
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);

        checkinsAdapter = new ExplorerCheckinsAdapter(size.x, size.y,
                presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON,
                ExplorerFragment.class.getSimpleName());
        presenter.businessRepository.cacheCategories(presenter.mainActivity);
    }

    /**
     * Inflates and wires the feed once, starts the first loads when the adapter is empty, and on
     * every call refreshes the avatar, subscription badge and FAB listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_explorer, container, false);
            ButterKnife.bind(this, rootView);

            // The presenter's view must point at this fragment before the loads below, so that
            // their callbacks reach it.
            presenter.view = this;
            presenter.captureUtcTime();

            // The dot marks an important or critical newer version, or a running competition
            VersionEntity version = presenter.prefs.getVersion();
            // && binds tighter than ||, so the dot shows when the version number exceeds 3146026
            // with IMPORTANT or CRITICAL priority, or when a competition is stored. With no stored
            // version, only the competition counts. Example: version 3146000 at CRITICAL with a
            // competition gives VISIBLE; the same version with no competition gives GONE.
            ivUpdateDot.setVisibility((version == null ? presenter.prefs.getCompetition() != null
                    : presenter.prefs.getVersion().getVersion() > 3146026
                    && (version.getPriority() == UpdatePriority.IMPORTANT
                    || version.getPriority() == UpdatePriority.CRITICAL)
                    || presenter.prefs.getCompetition() != null) ? View.VISIBLE : View.GONE);

            // Sits inside the rootView == null block, so each fragment instance registers once.
            // That registration is paired with the unregister in onDestroy.
            EventBus.getDefault().register(this);

            rvCheckins.setActivity(getActivity());
            rvCheckins.setAdapter(checkinsAdapter);
            rvParties.setAdapter(friendsAdapter);
            rvRegions.setAdapter(regionsAdapter);
            tvNameRegion.setText(getString(R.string.checkins_filter));

            // Pages in blocks of 20, using the current item count as the offset. Paging only
            // starts once more than 19 items are loaded. Example: with 20 items, the listener
            // calls loadCheckins(20, 20, …); with 15 items, nothing is requested.
            rvCheckins.addOnScrollListener(scrollListener = new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            if (totalItemsCount > 19) {
                                if (!loadingMore) {
                                    progressBar.show();
                                    loadingMore = true;
                                    if (selectedRegion != null)
                                        presenter.loadCheckins(totalItemsCount, 20, selectedRegion.getCode(), QueryType.ALL);
                                    else
                                        presenter.loadCheckins(totalItemsCount, 20, "", QueryType.FOLLOWING);
                                }
                            }
                        }
                    }
            );

            rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Kept so that other code can read whether the list is idle, dragging or
                    // settling.
                    scrollState = newState;

                    // Every transition to idle posts its own MultiCaseTask with case 7, 2 seconds
                    // later. Earlier posts are not cancelled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // Created on the UI thread here, so the task runs on the main looper.
                        Handler handler = new Handler();
                        handler.postDelayed(new MultiCaseTask(ExplorerFragment.this, 7), 2000L);
                    }
                }
            });

            // Requests regions for the device language. The result goes to RegionsCallback on the
            // presenter.
            presenter.businessRepository.getState(Locale.getDefault().getLanguage(), true,
                    new RegionsCallback(presenter));
            refreshLayout.setOnRefreshListener(this);
            checkinsAdapter.setPrefs(presenter.prefs);
            checkinsAdapter.activity = getActivity();
            checkinsAdapter.profileListener = this;
            // Must run after the adapter exists. It dereferences checkinsAdapter.journeysAdapter.
            setUiListeners();

            // Starts the first page at offset 0 with 20 items, using the same region or following
            // choice as paging. It also fetches the current journey of the logged-in user, if
            // there is one.
            if (checkinsAdapter.getItemCount() == 0) {
                progressBar.show();
                if (selectedRegion != null)
                    presenter.loadCheckins(INITIAL_OFFSET, 20, selectedRegion.getCode(), QueryType.ALL);
                else
                    presenter.loadCheckins(INITIAL_OFFSET, 20, "", QueryType.FOLLOWING);
                String userId = presenter.currentUserId();
                if (userId != null) {
                    presenter.journeyRepository.getUserCurrentJourney(userId,
                            new JourneyResponseCallback(presenter, false));
                }
            }
        }

        fabCloseAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_close);
        fabOpenAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_open);
        rotateClockAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_fab_clock);
        rotateAntiClockAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_fab_anticlock);

        // The add-journey text and the add-check-in FAB both call rlFabMain.callOnClick(), so they
        // run this listener with case 3.
        rlFabMain.setOnClickListener(new ActionClickListener2(this, 3));


        Glide.with(getActivity()).load(presenter.prefs.getImage())
                .apply(ImageUtils.avatarOptions()).into(ivMenu);

        // The badge comes from the JSON cached under "allAccess", parsed with Gson into an
        // AccessExpirationResponse and turned into a drawable by the scheduler. If the cache holds
        // no value, d stays null and setImageDrawable clears the badge.
        Drawable d = null;
        if (!presenter.prefs.getStringCache("allAccess","").equals("")) {
            AccessExpirationResponse response = new Gson().fromJson(presenter.prefs.getStringCache("allAccess",""), AccessExpirationResponse.class);
            d = presenter.scheduler.getAccessBadgeDrawable(response);
        }

        if (getActivity() != null) {
            ivSubscriptionType.setImageDrawable(d);
        }

        // Menu avatar click goes to ActionClickListener case 4.
        ivMenu.setOnClickListener(new ActionClickListener(this, 4));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Own journey first, then journeys with unseen stories, then fully seen ones
        ArrayList<JourneyEntity> journeys = checkinsAdapter.journeysAdapter.journeys;
        // sorted is a new list, filled completely before clearJourneys is called on the adapter
        // that owns journeys.
        ArrayList<JourneyEntity> sorted = new ArrayList<>();
        if (journeys.size() > 0) {
            // The first journey keeps position 0 in every case. When the current user owns it, its
            // seen count is refreshed from the number of locally stored stories.
            if (journeys.get(0) != null && journeys.get(0).getOwner() != null
                    && journeys.get(0).getOwner().getId().equals(presenter.prefs.getMyUserId())) {
                List<JourneyStoryEntity> localStories =
                        presenter.journeyRepository.getLocalStories(journeys.get(0).getId());
                journeys.get(0).setSeenCount(localStories.size());
            }
            sorted.add(journeys.get(0));
            ArrayList<JourneyEntity> seen = new ArrayList<>();
            // For every other journey, the seen count becomes the local story count. Journeys with
            // at least as many local stories as getCount() move to the tail. Example: [mine,
            // A(count 3, 3 local), B(count 5, 1 local)] becomes [mine, B, A].
            for (int i = 1; i < journeys.size(); i++) {
                JourneyEntity journey = journeys.get(i);
                List<JourneyStoryEntity> localStories = presenter.journeyRepository.getLocalStories(journey.getId());
                journey.setSeenCount(localStories.size());
                if (localStories.size() >= journey.getCount()) {
                    seen.add(journey);
                } else {
                    sorted.add(journey);
                }
            }
            sorted.addAll(seen);
            // presenter.view is this fragment once onCreateView has run, so this refills the same
            // journeys adapter.
            ExplorerFragment view = (ExplorerFragment) presenter.view;
            view.checkinsAdapter.journeysAdapter.clearJourneys();
            view.checkinsAdapter.journeysAdapter.addJourneys(sorted);
        }

        // Shows the sending bar with the business name only while the service both holds a request
        // and is running. Otherwise the bar is hidden and NotificationHelper.clear is called.
        if (Checkin2Service.currentRequest != null && Checkin2Service.isRunning) {
            llSending.setVisibility(View.VISIBLE);
            tvSending.setText(getString(R.string.sending_checkin,
                    Checkin2Service.currentRequest.getBusiness().getName()));
        } else {
            llSending.setVisibility(View.GONE);
            NotificationHelper.clear("");
        }

        OnOffMode is_help;
        // "isShowHelp" defaults to true, so the tutorial shows until that flag is stored as false
        // in "bubbleCache".
        if (getActivity().getSharedPreferences("bubbleCache", Context.MODE_PRIVATE).getBoolean("isShowHelp", true)) {
            is_help = OnOffMode.ON;
        } else {
            is_help = OnOffMode.OFF;
        }

        if (is_help.bool()) {
            ivTutorial.setVisibility(View.VISIBLE);
        } else {
            ivTutorial.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the bar only when the service is running without a request, and shows it in every
     * other case. onResume always follows onStart and sets the bar's visibility again, so
     * onResume's rule decides what stays on screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Checkin2Service.currentRequest == null && Checkin2Service.isRunning) {
            llSending.setVisibility(View.GONE);
        } else {
            llSending.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each click collapses the region panel and rebuilds the regions adapter from the current
     * regions list. This replaces any adapter set earlier, so the select listener is attached to
     * the new one.
     */
    @OnClick(R.id.tvNameRegion)
    public void onTitleClick() {
        ctaRegions.collapse();
        regionsAdapter = new RegionsAdapter(regions);
        rvRegions.setAdapter(regionsAdapter);

        regionsAdapter.selectListener = new ExplorerRegionListener(this);
    }

    /**
     * Delivered on the main thread. It shows success and hides the sending and retry views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sentCheckinDone(CheckinSentEvent event) {
        Toasts.showSuccess(getActivity(), R.string.your_checkin_saved_successfully);
        llSending.setVisibility(View.GONE);
        ivRetry.setVisibility(View.GONE);

        // Only check-ins tied to a non-empty journey id trigger a reload of the user's current
        // journey, through JourneyCallback with false.
        if (event.item.getJourneyId() != null && !event.item.getJourneyId().equals("")) {
            presenter.currentUserId();
            presenter.journeyRepository.getUserCurrentJourney(presenter.prefs.getMyUserId(),
                    new JourneyCallback(presenter, false));
        }
        // Resets the bar so the next upload starts from 0.
        pbCheckin.setProgress(0);
    }

    /**
     * Can be called before the views are bound, hence the null checks on the adapter and
     * rvCheckins. Becoming hidden pauses videos. Becoming visible marks this fragment as current,
     * plays the visible video, schedules the journey scroll and resumes the active item.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.visibleToUser = isVisibleToUser;

        if (!isVisibleToUser) {
            if (checkinsAdapter != null && rvCheckins != null)
                checkinsAdapter.pauseAllVideos();
        } else {
            MiveroApplication.currentTag = ExplorerFragment.class.getSimpleName();

            if (checkinsAdapter != null && rvCheckins != null)
                rvCheckins.playVisibleVideo(0);

            scrollJourneysDelayed();

            // Restores the visible percentage only when an item is already playing. A missing or
            // non-check-in view holder at activePosition is caught and logged.
            if (checkinsAdapter != null &&
                    checkinsAdapter.getItemCount() > 0 && checkinsAdapter.activePosition > -1) {

                // Adapter position of the check-in with the largest visible share, or -1. It is
                // passed so the active holder can compare it with its own position.
                int maxPIndex = getMostVisibleCheckinIndex();
                try {
                    ((ExplorerCheckinsAdapter.CheckinViewHolder) rvCheckins.findViewHolderForAdapterPosition(checkinsAdapter.activePosition))
                            .resumeIfActive(maxPIndex);
                } catch (NullPointerException | ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called when a request could not reach the server. It stops both loaders and shows a
     * connection error. The offline panel appears only when no check-ins are loaded. It returns
     * early when the fragment has no context.
     */
    @Override
    public void onRequestStart() {
        if (getContext() == null) return;

        progressBar.hide();
        refreshLayout.setRefreshing(false);
        Toasts.showError(getActivity(), getString(R.string.check_your_internet));

        if (checkinsAdapter.getItemCount() == 0) {
            llOffline.setVisibility(View.VISIBLE);
        } else {
            llOffline.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both loading indicators without changing the list.
     */
    @Override
    public void onCancel() {
        progressBar.hide();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onEmpty(BaseResponse message) {

    }

    @Override
    public void onResponseCode(int status, BaseResponse result) {

    }

    /**
     * Shows a success toast after a report completes.
     */
    public void onReportSuccess() {
        Toasts.showSuccess(getActivity(), R.string.report_success);
    }

    @Override
    public void onFailure(int errorType, BaseResponse result) {

    }

    /**
     * Empties the adapter and releases its players before reloading from offset 0, so old items
     * and videos are gone before new ones arrive. It does nothing before onCreate has built the
     * adapter. It is reached by swipe, CheckinDoneEvent and RefreshEvent.
     */
    @Override
    public void onRefresh() {
        if (checkinsAdapter != null) {
            checkinsAdapter.clearAll();
            checkinsAdapter.releaseAllVideos();
            if (selectedRegion != null)
                presenter.loadCheckins(INITIAL_OFFSET, 20, selectedRegion.getCode(), QueryType.ALL);
            else
                presenter.loadCheckins(INITIAL_OFFSET, 20, "", QueryType.FOLLOWING);

            // Also reloads the current user's journey, as the first load does.
            String userId = presenter.currentUserId();
            if (userId != null) {
                presenter.journeyRepository.getUserCurrentJourney(userId,
                        new JourneyResponseCallback(presenter, false));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result goes to the presenter. A NullPointerException thrown while the presenter
        // handles it is caught and dropped.
        try {
            presenter.onActivityResult(requestCode, resultCode, data);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Only shows a generic success toast.
     */
    @Override
    public void onRequestFinish() {
        Toasts.showSuccess(getActivity(), R.string.success_do);

    }

    /**
     * For a response with a code other than 2007, tries refreshLogin with the stored refresh
     * token. Without a token, it opens SplashActivity, clearing the top of the stack, and finishes
     * every activity in this task's affinity. A null code or 2007 only stops the refresh spinner.
     */
    @Override
    public void onSuccess2(BaseResponse result) {
        if (result.getCode( )!= null && result.getCode() != 2007) {
            if (presenter.prefs.getRefreshToken() != null) {
                presenter.authRepository.refreshLogin(presenter.prefs.getRefreshToken(),
                        new ActivateResponseCallback(presenter, presenter.view, presenter.prefs));
            } else {
                Fragment view = (ExplorerFragment) presenter.view;
                Log.d("logOut", "000000000");
                Intent intent = new Intent(view.getActivity(), SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                view.startActivity(intent);
                view.getActivity().finishAffinity();
            }
        }
        // Runs on every path, so the swipe indicator always stops.
        refreshLayout.setRefreshing(false);

    }

    /**
     * Runs the same handler as the main FAB container.
     */
    @OnClick(R.id.tvAddJourney)
    public void onAddJourneyClick2() {
        rlFabMain.callOnClick();
    }


    @Override
    public void onProgress() {
    }

    /**
     * Opens the profile with the user id as "id", using request code 34. The activity starts it,
     * so the result is delivered to the activity's onActivityResult.
     */
    @Override
    public void onProfileClick(UserEntity user) {
        Activity activity = getActivity();
        String userId = user.getId();
        Intent profile = new Intent(activity, ProfileActivity.class)
                .putExtra("id", userId);
        activity.startActivityForResult(profile, 34);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Progress only moves forward. Example: at 40, an event of 30 is ignored and an event of 55
     * sets 55. The sending bar is shown and retry hidden on each event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinProgress(CheckinProgressEvent event) {
        llSending.setVisibility(View.VISIBLE);
        ivRetry.setVisibility(View.GONE);
        int myProgress = pbCheckin.getProgress();

        if (myProgress < event.progress)
            pbCheckin.setProgress(event.progress);
    }

    /**
     * Subscribed without a thread mode, so it can be delivered on the posting thread. That is why
     * the UI work is handed to runOnUiThread, as ClearSearchRunnable case 6.
     */
    @Subscribe
    public void onUploadFailure(UploadFailureEvent event) {
        Runnable failureTask = new ClearSearchRunnable(this, event, 6);

        getActivity().runOnUiThread(failureTask);
    }

    /**
     * Runs the FAB container's click first. It opens the add-check-in screen only when the service
     * has no request and is not running; otherwise it warns the user to wait.
     */
    @OnClick(R.id.fabAddCheckin)
    public void onAddCheckinClick() {
        rlFabMain.callOnClick();

        if (Checkin2Service.currentRequest == null &&
                !Checkin2Service.isRunning) {
            navigator.openAddCheckin(getActivity());
        } else {
            Toasts.showWarning(getActivity(), R.string.wait_for_do_checkin);
        }
    }

    /**
     * Clicks fabMain when the menu is open, then shows the main spinner. It asks for the user's
     * current journey through JourneyCallback with true.
     */
    @OnClick(R.id.fabAddJourney)
    public void onAddJourneyFabClick() {
        if (fabMenuOpen) {
            fabMain.callOnClick();
        }

        pbMain.setVisibility(View.VISIBLE);
        presenter.prefs.getMyUserId();
        presenter.journeyRepository.getUserCurrentJourney(presenter.prefs.getMyUserId(),
                new JourneyCallback(presenter, true));
    }

    /**
     * A null journey hides the spinner and opens journey creation. Position -1 fetches the journey
     * by id through JourneyAddCallback and stops there. An owned journey with a story count of 0
     * opens the empty-journey screen; with stories, it opens alone. Every other branch collects
     * journeys for the story viewer.
     */
    public final void openJourney(JourneyEntity journey, int position) {
        if (journey == null) {
            pbMain.setVisibility(View.GONE);
            navigator.openCreateJourney(getActivity());
        } else {
            ArrayList<JourneyEntity> list = new ArrayList<>();
            if (position == -1) {
                String id = journey.getId();
                presenter.journeyRepository.getJourney(id, new JourneyAddCallback(presenter));
                return;
            }
            if (journey.getOwner().getId().equals(presenter.currentUserId())) {
                if (journey.getCount() == 0) {
                    navigator.openEmptyJourney(getActivity(), journey);
                    return;
                }
                list.add(journey);
            } else if (journey.getSeenCount() >= journey.getCount()) {
                for (; position < checkinsAdapter.journeysAdapter.journeys.size(); position++) {
                    list.add(checkinsAdapter.journeysAdapter.journeys.get(position));
                }
            } else {
                for (; position < checkinsAdapter.journeysAdapter.journeys.size(); position++) {
                    if (journey.getSeenCount() < journey.getCount()) {
                        list.add(checkinsAdapter.journeysAdapter.journeys.get(position));
                    }
                }
            }
            navigator.openJourneyStories(getActivity(), list);
        }
    }

    /** The feed journeys, ordered by JourneysResponseCallback, replace the journeys row. */
    public void onJourneysReceived(ArrayList<JourneyEntity> journeys, boolean show) {
        // Returns quietly when called before the adapter and its journeys adapter exist. show
        // additionally scrolls the row back to its first item.
        if (checkinsAdapter == null || checkinsAdapter.journeysAdapter == null) {
            return;
        }
        checkinsAdapter.journeysAdapter.clearJourneys();
        checkinsAdapter.journeysAdapter.addJourneys(journeys);
        if (show) {
            checkinsAdapter.scrollJourneysToStart();
        }
    }

    /**
     * With startFromZero, the first journey is replaced in place, so the journeys list must hold
     * at least one entry. Otherwise the feed journeys are requested again through
     * JourneysResponseCallback, with journeyItem passed along.
     */
    public void updateJourneyItem(JourneyEntity journeyItem, boolean startFromZero) {
        if (startFromZero) {
            checkinsAdapter.journeysAdapter.journeys.set(0, journeyItem);
        } else {
            presenter.journeyRepository.getFeedJourneys(20, 0,
                    new JourneysResponseCallback(presenter, journeyItem, true));
        }
    }

    /**
     * Resets upload progress, then passes the request as JSON under "addRequestCheckIn". The
     * activity starts the screen with ADD_CHECKIN_REQUEST, so the activity receives the result.
     */
    public final void openAddCheckin(AddCheckinRequest request) {
        pbCheckin.setProgress(0);
        ComponentActivity activity = getActivity();
        activity.startActivityForResult(new Intent(activity, AddCheckinActivity.class)
                .putExtra("addRequestCheckIn", new Gson().toJson(request)), ConstRequest.ADD_CHECKIN_REQUEST);
    }

    /**
     * Static helper. It puts id, entity type and the label ids into the arguments, removes any
     * fragment tagged "dialog" in the same transaction, and shows the new dialog under that tag
     * with a back-stack entry. At most one tagged dialog stays on screen.
     */
    public static void showLabelsDialog(ExplorerFragment fragment, EntityType type, String id, ArrayList labels, int tag) {
        LabelsDialog labelsDialog = new LabelsDialog();
        Bundle args = CollectionUtils.newBundle("id", id, "entity-type", type);
        args.putIntegerArrayList("labels", labels);
        labelsDialog.setArguments(args);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment prev = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        labelsDialog.show(ft,"dialog");
    }

    /**
     * Follows the same replace-by-tag pattern as showLabelsDialog, starting from a bundle holding
     * the id.
     */
    public static void showCollectionsDialog(ExplorerFragment fragment, CollectionItemType entityType, String id) {
        CollectionsDialog labelsDialog = new CollectionsDialog();
        Bundle args = DurationFormatter.bundleOf("id", id);
        Utils.showCollectionsDialog(entityType, args, "entity-type" , labelsDialog, args);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment prev = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        labelsDialog.show(ft, "dialog");
    }


    /**
     * For each visible position, it measures how much of the item lies inside the list's global
     * rect as a percentage of the item's height, capped at 100. It returns the position with the
     * highest share, and ties go to the earlier position. It returns -1 when the list, its layout
     * or its visible range is missing, or when an item has zero height.
     */
    public final int getMostVisibleCheckinIndex() {
        try {
            if (rvCheckins == null)
                return -1;

            LinearLayoutManager ll = (LinearLayoutManager) rvCheckins.getLayoutManager();
            int firstVisiblePosition = ll.findFirstVisibleItemPosition();
            int lastVisiblePosition = ll.findLastVisibleItemPosition();

            Rect globalVisibleRect = new Rect();
            rvCheckins.getGlobalVisibleRect(globalVisibleRect);

            if (firstVisiblePosition == -1 || lastVisiblePosition == -1)
                return -1;

            int visibleSize = lastVisiblePosition - firstVisiblePosition + 1;
            int[] visibleIndex = new int[visibleSize];
            int visiblePElementHeight;
            int percent;

            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                Rect elementVisibleRect = new Rect();
                ll.findViewByPosition(i).getGlobalVisibleRect(elementVisibleRect);

                // Example: list rect top 200, bottom 1800; item visible rect 1500 to 1800, height
                // 600. 1800 ≥ 1800 gives 1800 − 1500 = 300, which is 50%.
                if (elementVisibleRect.bottom >= globalVisibleRect.bottom) {
                    visiblePElementHeight = globalVisibleRect.bottom - elementVisibleRect.top;
                } else {
                    visiblePElementHeight = elementVisibleRect.bottom - globalVisibleRect.top;
                }

                percent = (visiblePElementHeight * 100 / ll.findViewByPosition(i).getHeight());

                if (percent > 100)
                    percent = 100;

                if (visibleSize > 0)
                    visibleIndex[i - firstVisiblePosition] = percent;
            }

            int max = 0;
            int maxIndex = -1;
            for (int i = 0; i < visibleSize; i++) {
                if (visibleIndex[i] > max) {
                    max = visibleIndex[i];
                    maxIndex = i;
                }
            }

            // Converts the index within the visible window back to an adapter position.
            maxIndex = firstVisiblePosition + maxIndex;
            Log.d("getMaxPercentageIndex", maxIndex + "");
            return maxIndex;

        } catch (ArithmeticException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Only schedules when the journeys row has a first cover. ScrollRunnable case 6 then runs 1
     * second later.
     */
    public void scrollJourneysDelayed() {
        if (checkinsAdapter != null && checkinsAdapter.journeysAdapter != null &&
                checkinsAdapter.journeysAdapter.firstCover != null) {
            Handler mHandler = new Handler();

            mHandler.postDelayed(new ScrollRunnable(this, 6), 1000L);
        }
    }

    /**
     * Scrolls to the top and resets the adapter's tutorial state. MultiCaseTask case 6 is posted 1
     * second later, once the scroll has happened.
     */
    @OnClick(R.id.tvResetTutorial)
    public void onResetTutorial() {
        rvCheckins.scrollToPosition(0);
        checkinsAdapter.resetTutorial();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new MultiCaseTask(this, 6), 1000L);
    }

    /**
     * Clears the sending state and resets progress. The event's message must not be null; it is
     * only shown when non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinCancel(CancelCheckinEvent event) {
        llSending.setVisibility(View.GONE);
        ivRetry.setVisibility(View.GONE);
        pbCheckin.setProgress(0);
        if (event.message.length() > 0)
            Toasts.showMessage(getActivity(), event.message);
    }

    /**
     * Only writes a timed log entry.
     */
    @Subscribe
    public void onCheckinPreparedEvent(CheckinPreparedEvent event) {
        getActivity();
        Utils.logTimed(new StringBuilder().append("subscribe checkin prepared on do fragment "), "log", "EVENT_BUS",
                "subscribe checkin prepared on do fragment");
    }

    /**
     * Already delivered on the main thread. runOnUiThread then runs DelayedPublishSearchTask case
     * 7 at once, without queueing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinFailure(FailCheckinEvent event) {
        Runnable failureTask = new DelayedPublishSearchTask(this, event, 7);

        getActivity().runOnUiThread(failureTask);
    }

    /**
     * A finished check-in hides the sending views and reloads the whole feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinDone(CheckinDoneEvent event) {
        ivRetry.setVisibility(View.GONE);
        llSending.setVisibility(View.GONE);
        onRefresh();
    }

    /**
     * If no dialog exists yet, the request is recorded in hideNewJourneyPending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideDialogNewJourney(HideDialogNewJourneyEvent event) {
        if (newJourneyDialog != null) {
            newJourneyDialog.dismiss();
        } else {
            hideNewJourneyPending  = true;
        }
    }

    /**
     * Asks for confirmation. "No" dismisses and "yes" runs DialogActionListener case 0.
     */
    @OnClick(R.id.tvCansel)
    public void onCancelCheckinClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.cancel_checkin);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DialogNoopListener.dismissExplorer);
        builder.setPositiveButton(R.string.yes, new DialogActionListener(this, 0));
        builder.create().show();
    }

    @Override
    public void onPause() {
        // Pauses videos before the superclass pause, so nothing keeps playing after the fragment
        // leaves the foreground.
        if (checkinsAdapter != null)
            checkinsAdapter.pauseAllVideos();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases every player held by the adapter. It then removes this subscriber, matching the
        // registration in onCreateView.
        super.onDestroy();
        if (checkinsAdapter != null)
            checkinsAdapter.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        onRefresh();
    }

    /**
     * Shows the sending bar. The text names the business when the check-in has one and uses the
     * place-less text otherwise.
     */
    @Subscribe
    public void onCheckinStart(StartCheckinProcessEvent event) {
        llSending.setVisibility(View.VISIBLE);
        ivRetry.setVisibility(View.GONE);

        if (event.item.getBusiness() == null)
            tvSending.setText(getString(R.string.sending_checkin_without_place));
        else
            tvSending.setText(getString(R.string.sending_checkin,
                    event.item.getBusiness().getName()));
    }

    /**
     * Wires every adapter and journeys-row callback to small listener classes bound to this
     * fragment. Where a class takes an int, that number selects which case it handles, for example
     * collection listener cases 0, 1 and 2. Editing opens the edit screen with the check-in id and
     * its position.
     */
    private void setUiListeners() {
        this.checkinsAdapter.userClickListener = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.likesClickListener = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.checkinPositionListener = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.nameCountCallback = new ExplorerItemListener(this);
        this.checkinsAdapter.checkinShareCallback = checkinReportListener;
        this.checkinsAdapter.checkinToggleCallback = checkinLikeListener;
        this.checkinsAdapter.journeyPickCallback = new ExplorerJourneyListener(this);
        this.checkinsAdapter.hashtagClickListener = new ExplorerRegionListener(this);
        this.checkinsAdapter.placeClickListener = new ExplorerItemListener(this);
        this.checkinsAdapter.entityQueryCallback = new ExplorerFollowListener(this);
        this.checkinsAdapter.emptyStateListener = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.checkinAdapterListener = new ExplorerCheckinListener(this);
        this.checkinsAdapter.likesClickListener2 = new ExplorerCheckinListener(this);
        this.checkinsAdapter.emptyListener = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.collectionItemCallback = new ExplorerCollectionListener(this, 0);
        this.checkinsAdapter.entitySelectCallback = new ExplorerShareListener(this, 0);
        this.checkinsAdapter.mediaTagListener = new ExplorerMediaListener(this);
        this.checkinsAdapter.mediaClickListener = new ExplorerItemListener(this);
        this.checkinsAdapter.textActionListener = new ExplorerJourneyListener(this);
        this.checkinsAdapter.checkinMediaListener = new ExplorerRegionListener(this);
        this.checkinsAdapter.textClickListener = new ExplorerItemListener(this);
        this.checkinsAdapter.userSelectListener = new ExplorerFollowListener(this);
        this.checkinsAdapter.checkinActionListener = new ExplorerCheckinListener(this);
        this.checkinsAdapter.userActionListener = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.checkinShareListener = new ExplorerCollectionListener(this, 1);
        this.checkinsAdapter.checkinCallback = new ExplorerShareListener(this, 1);
        this.checkinsAdapter.editListener = (checkin, position) -> navigator.openEditCheckin(getActivity(), checkin.getId(), position);

        this.checkinsAdapter.journeysAdapter.itemClickListener = new ExplorerMediaListener(this);
        this.checkinsAdapter.journeysAdapter.itemLongClickListener = new ExplorerItemListener(this);
        this.checkinsAdapter.journeysAdapter.coverLongClickListener = new ExplorerJourneyListener(this);
        this.checkinsAdapter.journeysAdapter.tapListener = new ExplorerRegionListener(this);
        this.checkinsAdapter.journeysAdapter.addClickListener = new ExplorerItemListener(this);
        this.checkinsAdapter.journeysAdapter.coverClickListener = new ExplorerCheckinListener(this);
        this.checkinsAdapter.journeysAdapter.imageLoader = new ExplorerCheckinsListener(this);
        this.checkinsAdapter.journeysAdapter.imageCache = new ExplorerCollectionListener(this, 2);
        this.checkinsAdapter.journeysAdapter.imageOptions = new ExplorerShareListener(this, 2);
    }

}
