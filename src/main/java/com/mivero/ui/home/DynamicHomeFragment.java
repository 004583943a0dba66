/*
 * Builds the app's main home screen: a swipe-to-refresh list of server-defined sections, a
 * floating add menu, header icons and a chain of first-run tutorial bubbles. The view tree is
 * inflated and wired only once, in onCreateView, after which loadHomeContent asks the presenter's
 * APIs for slides and the MAIN_HOME dynamic pages. Results come back through callback objects
 * built around the shared HomeCallbackHolder, whose view field points back at this fragment, and
 * land in the HomeDynamicAdapter. Pull-to-refresh and RefreshEvent both clear the adapter and
 * reload it, while lifecycle hooks and follow results change sections already loaded.
 */
package com.mivero.ui.home;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.events.common.RefreshEvent;
import com.mivero.services.Checkin2Service;
import com.mivero.ui.home.adapter.HomeDynamicAdapter;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.TopActionLayout;
import com.google.gson.Gson;

import app.databinding.RecyclerLayoutBinding;

import app.base.BaseFragment;

import app.home.callbacks.ActiveJourneyCallback;
import app.home.callbacks.ActivateCallback;
import app.home.callbacks.BaseResponseCallback;
import app.home.callbacks.ClientErrorCallback;
import app.home.callbacks.DynamicHomeResponseCallback;
import app.home.callbacks.DynamicPagesCallback;
import app.home.callbacks.FcmTokenCallback;
import app.home.callbacks.HomeCallbackHolder;
import app.home.callbacks.HomeView;
import app.home.callbacks.SlidesCallback;

import app.callbacks.CheckinToggleCallback;
import app.callbacks.SearchCallback;
import app.callbacks.SearchResultCallback;

import app.media2.ImageUtils;

import app.feed.BoardAdapter;
import app.feed.CheckinFeedAdapter;
import app.feed.UserListAdapter;

import app.model.types.HomePage;

import app.dispatch2.ClickRouter;
import app.dispatch2.MultiCallbackHandler;

import app.callbacks2.CallbackDispatcher;

import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher3;

import admin.slider.ActionDispatcher;

import app.listeners3.AppCallbacks;

import app.relay.StringCallbackRelayB;
import app.relay.StringCallbackRelayC;

import listeners.LastTutorialListener;

import bubble.IntroBubble;

import bubbleprefs.BubblePrefs;

import introshape.HighlightShape;
import highlight.HighlightType;

import target.ViewTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.Toasts;

/**
 * Implements HomeView so presenter callbacks can report back to it. The presenter field is read in
 * onCreateView without a null check, so it must be assigned before the fragment's view is first
 * created.
 */
public class DynamicHomeFragment extends BaseFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener {
    public static final int defaultCode = 0;
    @BindView(R.id.iv_menu)
    public ImageView ivMenu;
    @BindView(R.id.iv_subscription_type)
    public ImageView ivSubscriptionType;
    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;

    @BindView(R.id.refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_parties)
    public RecyclerView rvParties;

    @BindView(R.id.ta_layout)
    public TopActionLayout taLayout;

    @BindView(R.id.iv_update_dot)
    public ImageView ivUpdateDot;

    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.fab_add_journey)
    public ImageView fabAddJourney;

    @BindView(R.id.fab_add_checkin)
    public ImageView fabAddCheckin;

    @BindView(R.id.fab_main)
    public ImageView fabMain;

    @BindView(R.id.tv_add_checkin)
    public TextView tvAddCheckIn;

    @BindView(R.id.tv_add_journey)
    public TextView tvAddJourney;

    @BindView(R.id.view_bg_fab)
    public View viewBgFab;

    @BindView(R.id.pb_main)
    public ProgressBar pbMain;

    @BindView(R.id.ll_offline)
    public View llOffline;

    @BindView(R.id.rl_message)
    public View rlMessage;

    @BindView(R.id.rl_fab_main)
    public View rlFabMain;
    @BindView(R.id.iv_tutorial)
    public ImageView ivTutorial;

    public Animation fabOpenAnimation, fabCloseAnimation, rotateFabClockAnimation, rotateFabAntiClockAnimation;
    public boolean isFabOpen;
    /**
     * Stays null until the first onCreateView and then guards against a second setup, so later
     * onCreateView calls return the same root view with its listeners and adapter still attached.
     */
    public RecyclerLayoutBinding binding;
    public HomeCallbackHolder presenter;
    public Boolean hasLoaded = false;
    public MainActivity mainActivity;
    /**
     * Created with the fragment, so it lives longer than any one view. Its items and
     * holderAdapters lists are read in parallel: holderAdapters.get(i) is the inner adapter for
     * items.get(i), as onDestroy and updateFollowState expect.
     */
    public HomeDynamicAdapter adapter = new HomeDynamicAdapter();

    /**
     * Passed to the adapter as homeStateListener. A toggle always sends like, whatever isLiked
     * holds, and a removal sends unlike. Both read presenter at call time, not when the listener
     * is created.
     */
    public CheckinToggleCallback likeListener = new CheckinToggleCallback() {
        @Override
        public void onCheckinToggled(final CheckinEntity checkin, final boolean isLiked) {
            HomeCallbackHolder holder = presenter;
            holder.likeApi.like(checkin.getId(), EntityType.CHECK_IN, new ClientErrorCallback(holder, holder.view));
        }

        @Override
        public void onCheckinRemoved(CheckinEntity checkin) {
            HomeCallbackHolder holder = presenter;
            holder.likeApi.unlike(checkin.getId(), EntityType.CHECK_IN, new BaseResponseCallback(holder, holder.view));
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // All wiring below runs once per fragment instance, so the EventBus registration here
        // pairs with the single unregister in onDestroy.
        if (binding == null) {
            binding = RecyclerLayoutBinding.inflate(getLayoutInflater(), container, false);
            ButterKnife.bind(this, binding.getRoot());
            EventBus.getDefault().register(this);

            // Must happen before any API call, because callbacks such as ClientErrorCallback and
            // FcmTokenCallback are handed holder.view and route their results to it.
            presenter.view = DynamicHomeFragment.this;
            Glide.with(getActivity()).load(presenter.session.getImage()).apply(ImageUtils.requestOptions()).into(ivMenu);
            Drawable d = null;
            // The access state is cached as JSON under "allAccess". An empty cache leaves d null,
            // which clears the badge image instead of showing an old one.
            if (!presenter.session.getStringCache("allAccess", "").equals("")) {
                Gson gson = new Gson();
                AccessExpirationResponse allAccess = null;
                allAccess = gson.fromJson(presenter.session.getStringCache("allAccess", ""),
                        AccessExpirationResponse.class);
                d = presenter.accessHelper.getAccessBadgeDrawable(allAccess);
            }
            if (getActivity() != null) {
                ivSubscriptionType.setImageDrawable(d);
            }
            ivMenu.setOnClickListener(new ClickDispatcher(this,6));
            setupNavigationTutorial();

            // the dot shows for an important or critical newer version, or while a competition runs
            VersionEntity version = presenter.session.getVersion();
            // Example: version 3146027 with priority IMPORTANT shows the dot, while version
            // 3146026 with priority CRITICAL does not, unless the session also holds a
            // competition.
            boolean hasUpdate = version != null && presenter.session.getVersion().getVersion() > 3146026
                    && (version.getPriority() == UpdatePriority.IMPORTANT
                    || version.getPriority() == UpdatePriority.CRITICAL);
            ivUpdateDot.setVisibility(hasUpdate || presenter.session.getCompetition() != null ? View.VISIBLE : View.GONE);
            // Both the first page and later pages of a section go through requestPage with the
            // same arguments. sortType is not passed on.
            adapter.dataLoader = new SearchCallback() {
                @Override
                public void onSearchStarted(final String url, final Map<String, String> params, final int offset, final int limit, final int resultType, final String sortType) {
                    requestPage(DynamicHomeFragment.this, url, params, offset, limit, resultType);
                }

                @Override
                public void onSearchPageChanged(final String url, final Map<String, String> params, final int offset, final int limit, final int resultType) {
                    requestPage(DynamicHomeFragment.this, url, params, offset, limit, resultType);
                }
            };

            // Each dispatcher receives this fragment and an integer code. What they do with them
            // is defined in those classes.
            adapter.tourDataCallback = new CallbackDispatcher(this,10);

            adapter.tourActionListener = new ActionDispatcher(this,11);

            // Called before the adapter and layout manager are attached. Responses arrive later
            // through the callbacks, so the order of the calls below does not affect loading.
            loadHomeContent();

            binding.recyclerView.setAdapter(adapter);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            adapter.clickListener = new ClickRouter(this,9);

            // Handles a section's "see all" action by switching on the dataType string the section
            // produces. RankDto[] and UserDto[] share the leaderboard screen, PostDto[] scrolls
            // the main activity to the top, and any other type does nothing.
            adapter.moreClickListener = new SearchResultCallback() {
                @Override
                public void onSearchResults(String url, String dataType, String title, Map<String, String> params, int offset, int limit, int resultType) {
                    switch (dataType) {
                        case "TourDto[]": {
                            navigator.openAllTours(getActivity(), url, dataType, title, params, offset, resultType);
                            break;
                        }
                        case "JourneyDto[]": {
                            Context activity = getActivity();
                            activity.startActivity(new Intent(activity, JourneysActivity.class));
                            break;
                        }
                        case "RankDto[]":
                        case "UserDto[]": {
                            navigator.openLeader(getActivity(),false);
                            break;
                        }
                        case "PrimeDto[]": {
                            navigator.openAllPrimes(getActivity(), url, dataType, title, params, offset, limit);
                            break;
                        }
                        case "ImmigrationGuideDto[]": {
                            navigator.openAllMigrations(getActivity(), url, dataType, title, params, offset, limit);
                            break;
                        }
                        case "PostDto[]": {
                            ((MainActivity) getActivity()).goToTop();
                            break;
                        }
                    }
                }
            };

            adapter.rankActionListener = new MultiCallbackHandler(this,8);

            adapter.rankHandler = new AppCallbacks(this,10);

            adapter.homeStateListener = likeListener;
            binding.recyclerView.setHasFixedSize(true);
            fabCloseAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_close);
            fabOpenAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_open);
            rotateFabClockAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_fab_clock);
            rotateFabAntiClockAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_fab_anticlock);

            // The main FAB click goes through ClickDispatcher3. The other menu handlers call
            // rlFabMain.callOnClick() so that the menu toggles before their own action runs.
            rlFabMain.setOnClickListener(new ClickDispatcher3(this,3));

            swipeRefreshLayout.setOnRefreshListener(this);
            // When scrolling stops, takes at most the first two visible rows, picks the one whose
            // top sits closer to the window top, and calls refreshPostAdapters if any row was
            // found. Example: first visible 3 and last visible 6 cap last to 4. If row 3's top is
            // at y=-600 and row 4's is at y=200, the offsets are -600 and -200, and -600 <= -200
            // picks row 4. Only whether an index was found affects the call.
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    ArrayList<Thread> currentThreadList = new ArrayList<>();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= 0) {
                            Rect recyclerViewVisibleRect = new Rect();
                            binding.recyclerView.getGlobalVisibleRect(recyclerViewVisibleRect);
                            int firstVisibleItemIndex = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            int lastVisibleItemIndex = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                            // Limits the comparison to two neighbouring rows even when more are on
                            // screen.
                            if (lastVisibleItemIndex - firstVisibleItemIndex > 1) {
                                lastVisibleItemIndex = firstVisibleItemIndex + 1;
                            }

                            // pick the more visible of the two items
                            int filterBreakingInners;
                            if (firstVisibleItemIndex >= 0 && lastVisibleItemIndex >= 0) {
                                filterBreakingInners = firstVisibleItemIndex;
                                if (firstVisibleItemIndex != lastVisibleItemIndex
                                        && getItemVerticalOffset(firstVisibleItemIndex) <= getItemVerticalOffset(lastVisibleItemIndex)) {
                                    filterBreakingInners = lastVisibleItemIndex;
                                }
                            } else {
                                filterBreakingInners = -1;
                            }

                            if (filterBreakingInners >= 0) {
                                adapter.refreshPostAdapters();
                            }
                        }
                    } else {
                        if (currentThreadList.size() > 0) {
                            for (Thread thread : currentThreadList) {
                                thread.interrupt();
                                thread.stop();
                            }
                            currentThreadList.clear();
                        }
                    }
                }
            });
            // Keeps up to 20 off-screen rows bound, so nested section adapters survive scrolling
            // instead of being rebound.
            binding.recyclerView.setItemViewCacheSize(20);
            // The scroll listener and getItemVerticalOffset cast this manager to
            // LinearLayoutManager, so it has to stay one.
            binding.recyclerView.setLayoutManager(new PreloadLinearLayoutManager(getContext()));
        }
        return binding.getRoot();
    }

    /**
     * Sends two independent requests, slides and the MAIN_HOME page list. Each result reaches the
     * adapter through its own callback built on the presenter.
     */
    public final void loadHomeContent() {
        Log.d("log", "------------------ " + System.currentTimeMillis());
        presenter.homeApi.getSlides(new SlidesCallback(presenter));
        presenter.homeApi.getAllDynamicPages(HomePage.MAIN_HOME, new DynamicPagesCallback(presenter));
    }

    /**
     * Only errorCode 2007 logs the user out. It sends the logout request, clears stored messages
     * and the session user, then restarts at the splash screen. Any code stops the refresh
     * spinner.
     */
    public void handleLogout(int requestCode, int errorCode) {
        if (errorCode == 2007) {
            Log.d("logOut", "1414141414");
            HomeCallbackHolder holder = presenter;
            Log.d("logOut", "6666666");
            holder.authApi.logout(new FcmTokenCallback(holder, holder.view));
            holder.messageStore.clearMessages();
            holder.session.clearUser();
            ((DynamicHomeFragment) holder.view).restartToSplash();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears every bubble flag and then each home and main key one by one. Because HOME_NAV_MENU
     * is then unset, setupNavigationTutorial starts the chain again at the menu bubble.
     */
    @OnClick(R.id.iv_tutorial)
    public void onResetTutorial() {
        //resetting tutorial sequence
        HomeCallbackHolder holder = presenter;
        BubblePrefs prefs = new BubblePrefs(holder.mainActivity);
        prefs.resetAll(true);
        prefs.reset("HOME_NAV_MENU");
        prefs.reset("HOME_MESSAGE_VIEW");
        prefs.reset("HOME_FAB");
        prefs.reset("MAIN_EXPLORER");
        prefs.reset("MAIN_SEARCH");
        ((DynamicHomeFragment) holder.view).setupNavigationTutorial();
    }

    @Override
    public void onResponseCode(final int requestCode, final BaseResponse response) {
    }

    @Override
    public void onEmpty(final BaseResponse response) {

    }

    @Override
    public void onFailure(final int requestCode, final BaseResponse response) {

    }

    /**
     * A response carrying a code other than 2007 marks the Firebase token as unsent and tries to
     * refresh the login with the stored refresh token. With no refresh token it goes straight back
     * to the splash screen. A null code or 2007 only stops the spinner.
     */
    @Override
    public void onSuccess2(BaseResponse response) {
        if (response.getCode() != null && (response.getCode() != 2007)) {
            presenter.session.setSentFirebaseToken(false);
            if (presenter.session.getRefreshToken() != null) {
                presenter.authApi.refreshLogin(presenter.session.getRefreshToken(), new ActivateCallback(presenter, presenter.view, presenter.session));
            } else {
                ((DynamicHomeFragment) presenter.view).restartToSplash();
            }
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The dimmed background behind the open menu toggles the menu through the same click path as
     * the main FAB.
     */
    @OnClick(R.id.view_bg_fab)
    public void onAddJourneyClick2() {
        rlFabMain.callOnClick();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Waits one second, has AlarmManager open SplashActivity 100 ms later, then ends the process
     * with System.exit. A fragment with no activity makes the Intent or system-service calls throw
     * NullPointerException, which is caught, so nothing is scheduled and the process keeps
     * running.
     */
    public void restartApp() {
        try {
            try {
                Thread.sleep(1000);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
            final Intent mStartActivity = new Intent(getActivity(), SplashActivity.class);
            final int mPendingIntentId = 123456;
            // The fixed request code together with FLAG_CANCEL_CURRENT replaces any pending intent
            // left by an earlier call.
            final PendingIntent mPendingIntent = PendingIntent.getActivity(getActivity(), mPendingIntentId,
                    mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | Toasts.pendingIntentFlags());
            final AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            System.exit(0);
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the task with FLAG_ACTIVITY_CLEAR_TOP and finishAffinity, so back navigation cannot
     * return to the home screen after a logout or a failed login refresh.
     */
    public void restartToSplash() {
        Log.d("logOut", "1212121212");
        final Intent intent = new Intent(getActivity(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_message)
    public void onMessageClick() {
        navigator.openConversationList(getActivity());
    }

    /**
     * Closes the FAB menu, shows pbMain and asks for the user's current journey.
     * ActiveJourneyCallback decides what happens with the result.
     */
    @OnClick({R.id.fab_add_journey, R.id.tv_add_journey})
    public void onAddJourneyClick() {
        rlFabMain.callOnClick();
        pbMain.setVisibility(View.VISIBLE);
        presenter.journeyApi.getUserCurrentJourney(presenter.session.getMyUserId(), new ActiveJourneyCallback(presenter)
        );
    }

    /**
     * Blocks starting a new check-in while Checkin2Service still has a request pending or is
     * running, and shows a wait message instead.
     */
    @OnClick({R.id.fab_add_checkin, R.id.tv_add_checkin})
    public void onAddCheckinClick() {
        rlFabMain.callOnClick();
        if(Checkin2Service.currentRequest!=null || Checkin2Service.isRunning)
            Toasts.showToastRes(getActivity(),R.string.wait_for_do_checkin);
        else
            navigator.openAddCheckin(getActivity());
    }


    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRequestFinish() {

    }

    /**
     * Returns early when the fragment is detached, because getString and the toast need a context.
     * The offline view appears only when the adapter is empty, so content already loaded stays
     * visible.
     */
    @Override
    public void onRequestStart() {
        if (getContext() == null) {
            return;
        }
        progressBar.hide();
        swipeRefreshLayout.setRefreshing(false);
        Toasts.showToast(getActivity(), getString(R.string.check_your_internet));
        llOffline.setVisibility(adapter.getItemCount()==0 ?View.VISIBLE:View.GONE);
    }

    @Override
    public void onCancel() {
        progressBar.hide();
        swipeRefreshLayout.setRefreshing(false);
        Toasts.showToast(getActivity(), getString(R.string.error_server));
    }

    /**
     * Delivered on the main thread because onRefresh changes the adapter and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(final RefreshEvent event) {
        onRefresh();
    }

    /**
     * Clears items and holderAdapters together so their indices stay aligned. It notifies before
     * reloading so old sections leave the screen at once, and new ones are added as the callbacks
     * return.
     */
    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.items.clear();
            adapter.holderAdapters.clear();
            adapter.notifyDataSetChanged();
            loadHomeContent();
        }
    }

    /**
     * Does nothing when the list is empty, so there is no scroll to a position that does not
     * exist.
     */
    public void scrollToTop() {
        if (adapter != null && adapter.getItemCount() > 0) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onPause() {
        if (adapter != null) {
            adapter.refreshPostAdapters();
        }
        super.onPause();
    }

    /**
     * Null params are replaced with a new map. The offset and limit arguments are sent as given,
     * overwriting any values already in params.
     */
    public static void requestPage(DynamicHomeFragment f, final String url, Map<String, String> params, final int offset, final int limit, final int resultType) {
        if (params == null) {
            params = new HashMap<>();
        }
        // Example: offset 20 and limit 10 store "20" and "10". A non-null map from the caller is
        // changed in place, so the caller sees these keys too.
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // resultType goes to the callback, not the request, so the response can be matched to its
        // section.
        f.presenter.pageApi.callApi(url, params , new DynamicHomeResponseCallback(f.presenter,resultType));
    }

    /**
     * Leaving the screen refreshes the post adapters, as onPause does. Becoming visible records
     * this fragment's tag in MiveroApplication.currentTag.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (adapter != null) {
                adapter.refreshPostAdapters();
            }
        } else {
            MiveroApplication.currentTag = "DynamicHomeFragment";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "isShowHelp" preference defaults to true, so the tutorial icon shows until that flag
        // is stored as false.
        OnOffMode isShowHelp = getActivity().getSharedPreferences("bubbleCache", Context.MODE_PRIVATE)
                .getBoolean("isShowHelp", true) ? OnOffMode.ON : OnOffMode.OFF;
        if (isShowHelp.bool()) {
            ivTutorial.setVisibility(View.VISIBLE);
        } else {
            ivTutorial.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters from EventBus and releases players held by every PostDto[] section's inner
     * adapter. Rows whose holder adapter is still null are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                HomeItemEntity item = adapter.items.get(i);
                if (item != null) {
                    if (item.getItemType() == ItemType.API) {
                        if (item.getApi().getProduces().equals("PostDto[]")) {
                            CheckinFeedAdapter checkinFeedAdapter = (CheckinFeedAdapter) adapter.holderAdapters.get(i);
                            if (checkinFeedAdapter != null) checkinFeedAdapter.releasePlayers();

                        }
                    }
                }
            }
        }
    }

    //Get ViewHolder's position offset in pixels from top of the window
    public final int getItemVerticalOffset(int visibleItemPosition) {
        // The child index is the adapter position minus the first visible position. Example:
        // position 7 with first visible 5 reads child 2. A position with no child gives 0.
        View item = binding.recyclerView.getChildAt(visibleItemPosition - ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        if (item == null) {
            return 0;
        }
        int viewOffset = getTopOffset(item);

        return viewOffset;
    }

    /**
     * Returns minus the absolute window y of the view's top: y=-120 gives -120 and y=300 gives
     * -300. 0 is the highest value, so a larger result means the top is closer to the window top.
     */
    private int getTopOffset(View view) {
        int result[] = new int[2];
        view.getLocationInWindow(result);
        if (result[1] < 0)
            return 0 + result[1];
        else return 0 - result[1];
    }

    /**
     * Scans the UserDto[] and RankDto[] sections for the user whose id matches. A successful
     * follow removes that row, and a successful request or a failure marks it REQUESTED. Only the
     * first match in each section changes. A section left with no rows is removed, and i-- makes
     * the loop read the same index again. Example: with sections [A, B, C], emptying B at i=1
     * removes it, sets i to 0, and the loop then visits C at index 1.
     */
    public void updateFollowState(String userId, FollowResultType type, boolean success) {
        for (int i = 0; i < adapter.items.size(); i++) {
            HomeItemEntity item = adapter.items.get(i);
            if (item != null) {
                if(item.getItemType()==ItemType.API && item.getApi().getProduces().equals("UserDto[]")){
                    // The cast relies on a UserDto[] section always having a UserListAdapter at
                    // the same index in holderAdapters.
                    UserListAdapter userListAdapter = (UserListAdapter) adapter.holderAdapters.get(i);

                    for(int j = 0; j < userListAdapter.users.size(); j++){
                        if(userListAdapter.users.get(j).getId().equals(userId)){
                            if(success){
                                if(type==FollowResultType.FOLLOWED){
                                    userListAdapter.users.remove(j);
                                    userListAdapter.notifyItemRemoved(j);
                                }else if(type==FollowResultType.REQUESTED){
                                    userListAdapter.users.get(j).setFollowMode(FollowResultType.REQUESTED);
                                    userListAdapter.notifyItemChanged(j);
                                }
                            }else{
                                userListAdapter.users.get(j).setFollowMode(FollowResultType.REQUESTED);
                                userListAdapter.notifyItemChanged(j);
                            }
                            break;
                        }
                    }

                    if(userListAdapter.getItemCount()==0){
                        adapter.removeSection(i);
                        i--;
                    }
                }else if(item.getItemType()==ItemType.API && item.getApi().getProduces().equals("RankDto[]")){
                    // The same logic as the user list, but the id sits on each board entry's user.
                    BoardAdapter boardAdapter = (BoardAdapter) adapter.holderAdapters.get(i);

                    for(int j = 0; j < boardAdapter.boards.size(); j++){
                        if(boardAdapter.boards.get(j).getUser().getId().equals(userId)){
                            if(success){
                                if(type==FollowResultType.FOLLOWED){
                                    boardAdapter.boards.remove(j);
                                    boardAdapter.notifyItemRemoved(j);
                                }else if(type==FollowResultType.REQUESTED){
                                    boardAdapter.boards.get(j).getUser().setFollowMode(FollowResultType.REQUESTED);
                                    boardAdapter.notifyItemChanged(j);
                                }
                            }else{
                                boardAdapter.boards.get(j).getUser().setFollowMode(FollowResultType.REQUESTED);
                                boardAdapter.notifyItemChanged(j);
                            }
                            break;
                        }
                    }

                    if(boardAdapter.getItemCount()==0){
                        adapter.removeSection(i);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Builds three bubbles, for the profile menu, messages and the main FAB, each with its own
     * show-once key. Only the menu bubble leaves its target clickable. The relay listeners show
     * the next bubble when one finishes, and LastTutorialListener ends the chain.
     */
    public void setupNavigationTutorial() {
        Activity context = getActivity();
        ImageView navMenu = ivMenu;
        View imgMessageBtn = rlMessage;
        View btnFab = rlFabMain;
        IntroBubble.Builder navTutorial = new IntroBubble.Builder(context)
                .setAnimated(false)
                .setDismissOnTouch(true)
                .setText(context.getString(R.string.NAVIGATION_IMAGE_PROFILE))
                .setTextColor(Color.BLACK)
                .setTarget(new ViewTarget(navMenu))
                .setTargetClickable(true)
                .setShowOnceKey("HOME_NAV_MENU")
                .setShape(HighlightShape.CIRCLE)
                .setHighlightType(HighlightType.ALL);

        IntroBubble.Builder messageTutorial = new IntroBubble.Builder(context)
                .setAnimated(false)
                .setDismissOnTouch(true)
                .setText(context.getString(R.string.MESSAGING_ICON))
                .setTextColor(Color.BLACK)
                .setTarget(new ViewTarget(imgMessageBtn))
                .setShowOnceKey("HOME_MESSAGE_VIEW")
                .setShape(HighlightShape.CIRCLE)
                .setHighlightType(HighlightType.ALL);

        IntroBubble.Builder fabTutorial = new IntroBubble.Builder(context)
                .setAnimated(false)
                .setDismissOnTouch(true)
                .setText(context.getString(R.string.HOME_MAIN_FAB))
                .setTextColor(Color.BLACK)
                .setTarget(new ViewTarget(btnFab))
                .setShowOnceKey("HOME_FAB")
                .setShape(HighlightShape.CIRCLE)
                .setHighlightType(HighlightType.ALL);

        //each tutorial hands over to the next one: menu, then messages, then FAB
        navTutorial.setListener(new StringCallbackRelayB(messageTutorial));
        messageTutorial.setListener(new StringCallbackRelayC(fabTutorial));
        fabTutorial.setListener(new LastTutorialListener());

        //start the sequence at the first tutorial not yet shown
        BubblePrefs prefs = new BubblePrefs(context);

        // Menu and messages both shown starts at the FAB. Only the menu shown starts at messages.
        // Otherwise the chain starts at the menu, whatever the other keys hold.
        if (prefs.isShown("HOME_NAV_MENU") && prefs.isShown("HOME_MESSAGE_VIEW")) {
            fabTutorial.show();
        } else if (prefs.isShown("HOME_NAV_MENU")) {
            messageTutorial.show();
        } else {
            navTutorial.show();
        }
    }
}
