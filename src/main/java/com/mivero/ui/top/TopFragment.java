/*
 * Shows the top feed of check-ins with endless paging, pull-to-refresh, video pause and resume,
 * and an inline comment bar. onCreate builds the check-in adapter once from the screen size and
 * the autoplay setting. onCreateView inflates and wires the view only on its first call, which
 * also registers on the EventBus, attaches to the presenter and loads the first page if the list
 * is empty. Every call refreshes the avatar and the access badge. Likes, unlikes and reports go
 * through presenter.socialRepository. onDestroy detaches the view, unregisters and releases
 * videos.
 */
package com.mivero.ui.top;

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
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.ui.listeners3.ClickDispatcher;
import app.media2.ImageUtils;
import app.listeners3.AppCallbacks;
import app.dispatch2.DeferredActionRouter;
import app.scroll.EndlessScrollListener;
import app.callbacks2.DispatchRunnable;
import app.callbacks2.MultiCallback;
import app.callbacks2.NewestSortTask;
import app.top.EmptyCallback;
import app.top.ReportCallback;
import app.top.SuccessCallback;
import app.top.TopPresenter;
import app.top.TopView;
import top.callbacks.TopCheckinCallbacks;
import top.callbacks.TopFriendCallbacks;
import top.callbacks.TopHashtagCallbacks;
import top.callbacks.TopMediaCallbacks;
import top.callbacks.TopMediaSaver;
import top.callbacks.TopPartiesCallbacks;
import top.callbacks.TopUserCallbacks;
import app.model.types.ReportReason;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.search.SearchActivity;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.ListPlaceHolderView;
import com.mivero.views.PlayableRecyclerView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

public class TopFragment extends BaseFragment implements TopView, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Page size for every load. The scroll listener asks for more only once at least 20 items
     * exist.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Bound to the R.id.tvRatings view, and shows friendsAdapter.
     */
    @BindView(R.id.tvRatings)
    public RecyclerView rvParties;
    /**
     * Must be set before onCreate, which reads its prefsRepository.
     */
    public TopPresenter presenter;
    public ExplorerCheckinsAdapter checkinsAdapter;
    public FriendsAdapter friendsAdapter;
    @BindView(R.id.pb_progress)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvCheckins)
    public PlayableRecyclerView rvCheckins;
    @BindView(R.id.ivMenu)
    public ImageView ivMenu;
    @BindView(R.id.ivSubscriptionType)
    public ImageView ivSubscriptionType;

    @BindView(R.id.ivUpdateDot)
    public ImageView ivUpdateDot;

    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;
    public boolean isUserVisible;
    /**
     * Latest RecyclerView scroll state, updated by the scroll listener.
     */
    public int scrollState;
    /**
     * Cached so that later onCreateView calls return the same root without inflating, binding or
     * registering again.
     */
    public View rootView;

    @BindView(R.id.add_comment_bar)
    public AddCommentBar taAddComment;

    @BindView(R.id.placeholderView)
    public ListPlaceHolderView placeholder;

    /**
     * onCheckinToggled sends a like and onCheckinRemoved sends an unlike. Each uses
     * EntityType.CHECK_IN and a callback holding the presenter and its current view.
     */
    public CheckinToggleCallback checkinActionListener = new CheckinToggleCallback() {
        @Override
        public void onCheckinToggled(
                final CheckinEntity checkin,
                final boolean selected) {
            final TopPresenter presenter = TopFragment.this.presenter;
            presenter.socialRepository.like(checkin.getId(), EntityType.CHECK_IN, new EmptyCallback(presenter, presenter.view));

        }

        @Override
        public void onCheckinRemoved(final CheckinEntity checkin) {
            final TopPresenter presenter = TopFragment.this.presenter;
            presenter.socialRepository.unlike(checkin.getId(), EntityType.CHECK_IN, new SuccessCallback(presenter, presenter.view));

        }
    };
    /**
     * Despite the callback's method name, this sends a report with the reason and the description
     * for the check-in.
     */
    public CheckinShareCallback reportListener = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(
                final CheckinEntity checkin,
                final ReportReason reason,
                final String description) {
            final TopPresenter presenter = TopFragment.this.presenter;
            presenter.socialRepository.report(description, checkin.getId(), reason, EntityType.CHECK_IN, new ReportCallback(presenter, presenter.view));

        }
    };

    /**
     * Runs on the main thread. It acts only when the event comes from MainActivity and targets a
     * TopFragment; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddCommentEvent(AddCommentEvent event) {
        if (event.getActivity() instanceof MainActivity && event.getFragment() != null && event.getFragment() instanceof TopFragment) {
            // Resize mode keeps the comment bar above the soft keyboard.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            taAddComment.reset();
            taAddComment.getEtAddComment().requestFocus();
            taAddComment.setDefaultText(event.getDef(), true);
            // Posted on the edit text's queue, so NewestSortTask with code 7 runs 100 ms after the
            // focus request.
            taAddComment.getEtAddComment().postDelayed(new NewestSortTask(this, 7), 100L);
            taAddComment.userImage = presenter.prefsRepository.getImage();
            // The send listener keeps the event, so a sent comment can be routed back to its
            // target.
            taAddComment.sendListener = new DeferredActionRouter(this, event);
        }
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Passes the screen width and height in pixels. Autoplay is true only when the setting is
        // exactly ON, so null counts as off.
        checkinsAdapter = new ExplorerCheckinsAdapter(size.x, size.y, presenter.prefsRepository.getSetting().getAutoPlay() == OnOffMode.ON, "TopFragment");
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_top, container, false);
            ButterKnife.bind(this, rootView);
            // Registered once, together with the cached root, and unregistered in onDestroy.
            EventBus.getDefault().register(this);
            presenter.view = this;
            final VersionEntity version = presenter.prefsRepository.getVersion();
            // The dot marks an important or critical update newer than this build, or a running competition.
            ivUpdateDot.setVisibility(version != null ? version.getVersion() > 3146026 && (version.getPriority() == UpdatePriority.IMPORTANT || version.getPriority() == UpdatePriority.CRITICAL) || presenter.prefsRepository.getCompetition() != null ? View.VISIBLE : View.GONE : presenter.prefsRepository.getCompetition() != null ? View.VISIBLE : View.GONE);

            rvCheckins.setActivity(getActivity());
            rvCheckins.setAdapter(checkinsAdapter);
            rvParties.setAdapter(friendsAdapter);


            // Loads the next page at offset totalItemsCount. With 20 items it calls
            // loadCheckins(null, 20, 20); with 15, from a short first page, it loads nothing more.
            rvCheckins.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {

                @Override
                public void onLoadMore(
                        final int page,
                        final int totalItemsCount,
                        final RecyclerView view) {
                    if (totalItemsCount > 19) {
                        progressBar.show();
                        presenter.loadCheckins(null, totalItemsCount, DEFAULT_PAGE_SIZE);
                    }
                }
            });

            // Tracks the scroll state. The Handler is bound to the main looper because scroll
            // callbacks arrive on the main thread.
            rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(
                        final RecyclerView recyclerView,
                        final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    TopFragment.this.scrollState = newState;
                    // The dispatch runs 2 seconds after scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        new Handler().postDelayed(new DispatchRunnable(TopFragment.this, 9), 2000);
                    }
                }
            });

            refreshLayout.setOnRefreshListener(this);
            // All adapter callbacks are set before the first load request below, so rows bound
            // after it can reach this fragment.
            checkinsAdapter.setPrefs(presenter.prefsRepository);
            checkinsAdapter.activity = getActivity();
            checkinsAdapter.fragment = this;
            checkinsAdapter.userClickListener = new TopFriendCallbacks(this, 0);
            checkinsAdapter.placeClickListener = new TopUserCallbacks(this);
            checkinsAdapter.checkinShareCallback = reportListener;
            checkinsAdapter.checkinToggleCallback = checkinActionListener;
            checkinsAdapter.textActionListener = new TopFriendCallbacks(this, 1);
            checkinsAdapter.hashtagClickListener = new TopHashtagCallbacks(this);
            checkinsAdapter.checkinCallback = new TopCheckinCallbacks(this);
            checkinsAdapter.mediaTagListener = new TopMediaCallbacks(this);
            checkinsAdapter.mediaClickListener = new TopMediaSaver(this);
            checkinsAdapter.checkinMediaListener = new TopPartiesCallbacks(this);
            checkinsAdapter.likesClickListener2 = new TopPartiesCallbacks(this);
            checkinsAdapter.checkinActionListener = new TopCheckinCallbacks(this);
            checkinsAdapter.checkinShareListener = new TopHashtagCallbacks(this);
            checkinsAdapter.checkinPositionListener = new TopCheckinCallbacks(this);
            checkinsAdapter.entityQueryCallback = new TopMediaCallbacks(this);
            checkinsAdapter.likesClickListener = new TopMediaSaver(this);
            checkinsAdapter.nameCountCallback = new TopPartiesCallbacks(this);
            checkinsAdapter.checkinAdapterListener = new TopPartiesCallbacks(this);
            checkinsAdapter.textClickListener = new TopCheckinCallbacks(this);
            // Opens the check-in editor with the check-in id and its list position.
            checkinsAdapter.editListener = (checkin, position) -> navigator.openEditCheckin(getActivity(), checkin.getId(), position);
            checkinsAdapter.collectionItemCallback = new AppCallbacks(this, 29);
            checkinsAdapter.entitySelectCallback = new MultiCallback(this, 23);
            // The adapter outlives a recreated view, so only an empty list starts a load from
            // offset 0.
            if (checkinsAdapter.getItemCount() == 0) {
                progressBar.show();
                presenter.loadCheckins(null, 0, DEFAULT_PAGE_SIZE);
            }

        }
        // Reloads the user's avatar into the menu icon on every onCreateView call.
        com.bumptech.glide.Glide.with(getActivity()).load(presenter.prefsRepository.getImage()).apply(ImageUtils.defaultOptions()).into(ivMenu);
        Drawable all_access = null;
        // An empty "allAccess" cache leaves the drawable null, which clears the badge. Otherwise
        // the cached JSON is parsed into an AccessExpirationResponse and turned into a badge
        // drawable.
        if (!presenter.prefsRepository.getStringCache("allAccess", "").equals(""))
            all_access = presenter.apiService.getAccessBadgeDrawable((new Gson()).fromJson(presenter.prefsRepository.getStringCache("allAccess", ""), AccessExpirationResponse.class));
        if (getActivity() != null)
            ivSubscriptionType.setImageDrawable(all_access);
        // Menu icon listener with action code 19.
        ivMenu.setOnClickListener(new ClickDispatcher(this, 19));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter, stops receiving comment events and frees video players, in
        // that order.
        presenter.view = null;
        EventBus.getDefault().unregister(this);
        if (checkinsAdapter != null)
            checkinsAdapter.releaseAllVideos();
    }

    @OnClick(R.id.search_input)
    public void onSearchClick() {
        // Starts SearchActivity directly with an explicit intent.
        final Context activity = getActivity();
        Objects.requireNonNull(navigator);
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        // When hidden, videos are paused only if the adapter exists and the list has been bound.
        if (!isVisibleToUser) {
            if (checkinsAdapter != null) {
                if (rvCheckins != null)
                    checkinsAdapter.pauseAllVideos();
            }
        } else {
            // When shown, this fragment becomes the application's current tag.
            MiveroApplication.currentTag = "TopFragment";
            // An activePosition of -1 means nothing is selected, so nothing is resumed.
            if (checkinsAdapter != null && checkinsAdapter.getItemCount() > 0 && checkinsAdapter.activePosition > -1) {
                // The active holder resumes only if its index matches the most visible one. A
                // holder that is not laid out is null, and the resulting NullPointerException is
                // caught and printed.
                final int mostVisibleCheckinIndex = getMostVisibleCheckinIndex();
                try {
                    ((ExplorerCheckinsAdapter.CheckinViewHolder) rvCheckins.findViewHolderForAdapterPosition(checkinsAdapter.activePosition)).resumeIfActive(mostVisibleCheckinIndex);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * The TopView request callbacks are required by the interface and are all left empty.
     */
    @Override public void onProgress() { }

    @Override
    public void onRequestStart() {
    }

    @Override public void onRequestFinish() { }

    @Override public void onRetry() { }

    @Override
    public void onCancel() {
    }

    @Override public void onEmpty(final BaseResponse response) { }

    @Override
    public void onResponseCode(final int code, final BaseResponse response) {
    }

    @Override
    public void onSuccess2(final BaseResponse response) {
    }

    @Override
    public void onFailure(final int code, final BaseResponse response) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses every video whenever the fragment pauses, whether or not it is visible.
        if (checkinsAdapter != null)
            checkinsAdapter.pauseAllVideos();
    }

    /**
     * Returns the adapter position of the visible check-in that shows the largest share of its
     * height inside the list. It returns -1 when the list is missing, no item is visible, or an
     * item has zero height, which throws an ArithmeticException that is caught here.
     */
    public final int getMostVisibleCheckinIndex() {
        int firstVisiblePosition = -1;
        int lastVisiblePosition = -1;
        try {
            if (rvCheckins != null) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvCheckins.getLayoutManager();
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                    int maxPercentage = 0;
                    int maxPercentageIndex = -1;
                    Rect rectView = new Rect();
                    rvCheckins.getGlobalVisibleRect(rectView);
                    int rangeLength = lastVisiblePosition - firstVisiblePosition + 1;
                    int[] rangeArray = new int[rangeLength];
                    for (int j = firstVisiblePosition; j <= lastVisiblePosition; j++) {
                        int currentIndex = j - firstVisiblePosition;
                        Rect rectViewHolder = new Rect();
                        linearLayoutManager.findViewByPosition(j).getGlobalVisibleRect(rectViewHolder);
                        // The visible part is measured from the list edge that the item crosses.
                        // Example: the list spans 200 to 1800, and an item spans 1500 to 2100 with
                        // height 600, giving 1800 - 1500 = 300, or 50%.
                        int result = rectViewHolder.bottom >= rectView.bottom
                                ? rectView.bottom - rectViewHolder.top
                                : rectViewHolder.bottom - rectView.top;
                        int percentage = result * 100 / linearLayoutManager.findViewByPosition(j).getHeight();
                        // A fully visible item overshoots. For the same list, an item from 400 to
                        // 1000 gives 1000 - 200 = 800, so 133% is capped to 100.
                        if (percentage > 100) percentage = 100;
                        if (rangeLength > 0) {
                            rangeArray[currentIndex] = percentage;
                        }
                    }
                    // Strict greater-than makes ties keep the earliest position.
                    for (int i = 0; i < rangeLength; i++) {
                        if (rangeArray[i] > maxPercentage) {
                            maxPercentage = rangeArray[i];
                            maxPercentageIndex = i;
                        }
                    }
                    Log.d("getMaxPercentageIndex", maxPercentageIndex + firstVisiblePosition + "");
                    return maxPercentageIndex + firstVisiblePosition;
                }
            }
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public void onRefresh() {
        if (checkinsAdapter != null) {
            checkinsAdapter.clearAll();
            checkinsAdapter.releaseAllVideos();
            presenter.loadCheckins(null, 0, DEFAULT_PAGE_SIZE);
        }
    }

}
