/*
 * Shows a scrolling feed of check-ins whose query is read from the launch intent: a user, a
 * business, everything, nearby, a hashtag, or top posts. onCreate binds the views, registers with
 * EventBus, and points the injected presenter at this screen. It then builds the feed adapter and
 * wires its listeners, attaches a paging scroll listener chosen by query type, and calls
 * loadCheckins. Rows removed here collect in deletedPositions and go back to the caller when the
 * user presses back. onDestroy unregisters from EventBus and clears the presenter's reference to
 * this screen.
 */
package com.mivero.ui.business.activity;

import app.social.action.Utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.google.android.gms.maps.model.LatLng;

import app.base.BaseActivity;

import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;

import app.model.types.ReportReason;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callbacks2.ExpensiveSortTask;
import app.callbacks2.ViewRunnable;

import app.dispatch2.AddCommentCallback;
import app.dispatch2.MultiCallbackHandler;

import app.checkin.listeners.CheckinsActionListener;
import app.checkin.listeners.CheckinsBusinessListener;
import app.checkin.listeners.CheckinsDeleteListener;
import app.checkin.listeners.CheckinsFeedListener;
import app.checkin.listeners.CheckinsLikesListener;
import app.checkin.listeners.CheckinsMediaListener;
import app.checkin.listeners.CheckinsPartiesListener;
import app.checkin.listeners.CheckinsRemoveListener;

import lifecycle.KeyboardVisibilityUtils;

import util.Toasts;

import app.checkin2.ActionCallback;
import app.checkin2.CheckinsListCallback;
import app.checkin2.CheckinsPresenter;
import app.checkin2.CheckinsNoopCallback;
import app.checkin2.CheckinsRefreshCallback2;
import app.checkin2.CheckinsEmptyCallback;

import app.listeners3.AppCallbacks;

import app.scroll.EndlessScrollListener;

/**
 * Serves as the ActionCallback for requests; of its overrides, onCancel and onRequestFinish show
 * toasts, while the others have empty bodies.
 */
public class CheckinsActivity extends BaseActivity implements ActionCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int initMarker = 0;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.rv_parties)
    public RecyclerView rvParties;
    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;
    @BindView(R.id.ta_add_comment)
    public AddCommentBar taAddComment;

    public static final int ZERO_INDEX = 0;

    @Inject
    public CheckinsPresenter presenter;
    public MainFeedAdapter feedAdapter;
    @Inject
    public FriendsAdapter friendsAdapter;

    /**
     * Each of these query fields is overwritten in onCreate from an intent extra; getStringExtra
     * returns null for a missing extra, so the empty-string defaults do not survive a missing key.
     */
    public String userId = "";
    public String businessId = "";
    public String hashtag = "";
    /**
     * Built from the latitude and longitude extras, which default to 0.0 each.
     */
    public LatLng location = new LatLng(0, 0);
    public int minDistance = 0;
    public int maxDistance = 0;
    /**
     * Passed as the page size on every presenter.loadCheckins call, both the first load and later
     * pages.
     */
    public int pageSize = 20;
    public String metaTag = "";
    public boolean onlyMedia = false;
    public SortType sortType = SortType.DATE;
    public QueryType queryType = QueryType.USER;
    /**
     * Replaced by the shared MiveroApplication.checkins list when the hasCheckin extra is true, so
     * those rows appear before any request.
     */
    public ArrayList<CheckinEntity> checkins = new ArrayList<>();
    /**
     * Adapter positions of rows removed by the delete screen or by a report. For example, deleting
     * row 3 and then row 5 gives [3, 5]. Entries can be -1 when a position extra or an indexOf
     * lookup is missing.
     */
    public ArrayList<Integer> deletedPositions = new ArrayList<>();
    /**
     * Initial scroll target, applied only when greater than 0.
     */
    public int position = 0;
    /**
     * Set from the "top" extra; switches the title, the profile listener and the paging source to
     * top check-ins.
     */
    public boolean topOnly = false;

    public int scrollState = 0;
    /**
     * Only the hashtag paging listener reads this flag, and it starts false.
     */
    public boolean hasMore = false;

    /**
     * The first back press only closes the visible parties panel. Otherwise RESULT_OK with the
     * "position" list is set when at least one row was removed; with no removals no result is set
     * before finishing.
     */
    @Override
    public void onBackPressed() {
        if (ctaParties.isVisible()) {
            ctaParties.hide();
        } else {
            if (deletedPositions.size() > 0) {
                Intent data = new Intent();
                data.putIntegerArrayListExtra("position", deletedPositions);
                setResult(Activity.RESULT_OK, data);
            }

            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // The null guard covers a pause that comes before onCreate assigns the adapter.
        if (feedAdapter != null) {
            feedAdapter.pauseAllMedia();
        }
        super.onPause();
    }

    /**
     * Opens the profile screen for the given user's id through the activity's appComponent.
     */
    public static void openUserProfile(CheckinsActivity activity, UserEntity user) {
        activity.appComponent.openProfile(activity, user.getId());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Records this screen in the application-wide static tag each time it comes to the front.
        MiveroApplication.currentTag = "CheckinsActivity";
    }
    public void showNoInternet() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onCancel() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onFailure(int statusCode, BaseResponse response) {

    }

    @Override
    public void onResponseCode(int errorCode, BaseResponse response) {

    }

    /**
     * The toast text comes only from the comError string resource; errorCode does not affect it.
     */
    public void showErrorMessage(int errorCode, int comError) {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(comError));
    }

    /**
     * Appends the page to the rows the adapter already holds rather than replacing them.
     */
    public void showCheckins(ArrayList<CheckinEntity> checkins) {
        progressBar.hide();

        feedAdapter.addEntities(checkins, false);
    }

    public void showReportSuccess() {
        Toasts.showToast(this, getString(R.string.report_success));
    }

    /**
     * EventBus delivers to every registered subscriber, so the instanceof check drops comment
     * events raised by other activities. The resize input mode lets the window shrink when the
     * keyboard opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddCommentEvent(AddCommentEvent event) {
        if (event.getActivity() instanceof CheckinsActivity) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            taAddComment.clear();
            taAddComment.getEtAddComment().requestFocus();

            taAddComment.setText(event.getDef(), true);
            // Runs task code 7 after 100 ms, once focus and the default text are in place.
            taAddComment.getEtAddComment().postDelayed(new ExpensiveSortTask(this, 7), 100);

            // The bar gets the signed-in user's image, and a send listener built from this event.
            String image = presenter.prefs.getImage();
            AddCommentCallback callback = new AddCommentCallback(this, event, 1);
            taAddComment.userImage = image;
            taAddComment.sendListener = callback;
        }
    }

    /**
     * A delete result removes that row and remembers its position. An edit result, whatever its
     * resultCode, clears the feed and reloads it from the start.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ConstRequest.DELETE_CHECKIN_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("position")) {
                        // Both calls use -1 as the fallback, but the hasExtra check above means
                        // the real extra is read.
                        feedAdapter.removeEntity(data.getIntExtra("position", -1));
                        deletedPositions.add(data.getIntExtra("position", -1));
                    }
                }
            }
        } else if (requestCode == ConstRequest.EDIT_CHECKIN_ACTIVITY) {
            // Emptying the adapter is needed because, for the default query path, loadCheckins
            // returns early whenever the adapter holds rows.
            feedAdapter.entities.clear();
            feedAdapter.notifyDataSetChanged();
            loadCheckins();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this, getWindow().getDecorView());
        EventBus.getDefault().register(this);
        setupToolbar(toolbar);

        // Set before any load is started, because the request callbacks below are built with
        // presenter.activity.
        presenter.activity = this;

        // Current UTC time, kept by the presenter as its paging reference
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The time is formatted to text and parsed back into epoch milliseconds for
        // presenter.pageOffset. A ParseException only prints a stack trace and leaves pageOffset
        // unchanged.
        String currentTimestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(calendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

        try {
            Date date = sdf.parse(currentTimestamp);
            presenter.pageOffset = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The screen's width and height in pixels are passed to the adapter.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;


        // Autoplay is true only when the stored setting is OnOffMode.ON.
        feedAdapter = new MainFeedAdapter(presenter.prefs.getMyUserId(), "CheckinsActivity", this, width, height, presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON, presenter.prefs);
        feedAdapter.prefsRepository = presenter.prefs;
        rvList.setAdapter(feedAdapter);

        topOnly = getIntent().getBooleanExtra("top", false);
        queryType = (QueryType) getIntent().getSerializableExtra("queryType");
        sortType = (SortType) getIntent().getSerializableExtra("sortType");

        userId = getIntent().getStringExtra("userId");
        hashtag = getIntent().getStringExtra("hashtag");
        businessId = getIntent().getStringExtra("business-id");
        location = new LatLng(getIntent().getDoubleExtra("latitude", 0.0d), getIntent().getDoubleExtra("longitude", 0.0d));
        minDistance = getIntent().getIntExtra("minDistance", 0);
        maxDistance = getIntent().getIntExtra("maxDistance", 0);
        position = getIntent().getIntExtra("position", 0);
        metaTag = getIntent().getStringExtra("metaTag");
        onlyMedia = getIntent().getBooleanExtra("onlyMedia", false);

        // The field starts as an empty list, so the block below runs unless the shared list was
        // null.
        if (getIntent().getBooleanExtra("hasCheckin", false)) {
            checkins = MiveroApplication.checkins;
        }
        ArrayList<CheckinEntity> checkins = this.checkins;
        if (checkins != null) {
            progressBar.hide();
            feedAdapter.addEntities(checkins, false);
            if (position > 0) {
                rvList.scrollToPosition(position);
            }
            // USER keeps the adapter's default profile listener; each other listed type installs
            // its own listener.
            switch (queryType) {
                case USER:
                    toolbar.setTitle(getString(R.string.checkins));
                    break;
                case BUSINESS:
                    toolbar.setTitle(getString(R.string.checkins));
                    feedAdapter.profileListener = new CheckinsBusinessListener(this);
                    break;
                case ALL:
                    toolbar.setTitle(getString(R.string.for_you));
                    feedAdapter.profileListener = new CheckinsDeleteListener(this);
                    break;
                case NEARBY:
                    toolbar.setTitle(getString(R.string.nearby));
                    feedAdapter.profileListener = new CheckinsRemoveListener(this);
                    break;
                case HASHTAG:
                    toolbar.setTitle(Utils.newBuilder("#").append(hashtag).toString());
                    feedAdapter.profileListener = new CheckinsMediaListener(this);
                    break;
                default:
                    break;
            }
        }
        // Top-only mode overrides the title and profile listener chosen by the switch above.
        if (topOnly) {
            toolbar.setTitle(getString(R.string.top_posts));
            feedAdapter.profileListener = new CheckinsActionListener(this);
        }

        feedAdapter.commentCallback = new CheckinsActionListener(this);
        feedAdapter.likesListener = new CheckinsPartiesListener(this);
        feedAdapter.favoriteListener = new CheckinsLikesListener(this);
        feedAdapter.mediaActionListener = new CheckinsMediaListener(this);
        // likeListener and reportListener are field initializers, so they already exist when
        // onCreate runs.
        feedAdapter.likeCallback = likeListener;
        feedAdapter.dislikeListener = reportListener;
        feedAdapter.placeListener = new CheckinsBusinessListener(this);
        feedAdapter.detailListener = new CheckinsRemoveListener(this);
        feedAdapter.itemActionListener = new CheckinsDeleteListener(this);
        feedAdapter.commentsListener = new CheckinsActionListener(this);
        feedAdapter.tapListener = new CheckinsFeedListener(this);
        feedAdapter.actionListener = new CheckinsFeedListener(this);
        feedAdapter.entityListener = new CheckinsFeedListener(this);

        feedAdapter.journeyListener = new CheckinsFeedListener(this);


        // The default query path pages through presenter.loadCheckins, using the current item
        // count as the offset.
        if (queryType != QueryType.HASHTAG && !topOnly) {
            rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int itemCount, RecyclerView view) {
                    // Fewer than 20 items means the first page came back short, so no further page
                    // is asked for. For example, 14 rows means no request is made.
                    if (itemCount < 20) {
                        return;
                    }

                    progressBar.show();

                    presenter.loadCheckins(userId, businessId, hashtag, location, minDistance, maxDistance, pageSize, itemCount, metaTag, onlyMedia, sortType, queryType);
                }
            });
        } else {
            // Only top-only mode without a hashtag reaches this branch; it pages top check-ins 20
            // at a time from the current count.
            if (queryType != QueryType.HASHTAG) {
                rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        if (totalItemsCount < 20) {
                            return;
                        }

                        progressBar.show();
                        presenter.socialRepository.getTopCheckins(null, totalItemsCount, 20, null, new CheckinsListCallback(presenter, presenter.activity));
                    }
                });
            } else {
                rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager)rvList.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                        // Hashtag paging depends only on hasMore, not on the item count.
                        if (hasMore) {
                            progressBar.show();
                            presenter.loadHashtagCheckins(hashtag, totalItemsCount);
                        }
                    }
                });
            }
        }
        // Tracks the latest scroll state. When scrolling stops, task code 8 runs 2000 ms later on
        // the main thread's Handler.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (new Handler()).postDelayed(new ViewRunnable(CheckinsActivity.this, 8), 2000);
                }
            }
        });

        // Runs after the preset rows are added, so the default path skips the request when rows
        // were passed in.
        loadCheckins();

        rvParties.setAdapter(friendsAdapter);

        KeyboardVisibilityUtils.observe(this, new MultiCallbackHandler(this, 5));

        taAddComment.setOnChangeStateListener(new AppCallbacks(this, 6));
    }

    /**
     * Hashtag and top-only loads always start at offset 0. The default path loads only into an
     * empty adapter, passing 0 as the offset. The progress bar is shown for every branch except
     * that early return.
     */
    public final void loadCheckins() {
        if (queryType == QueryType.HASHTAG) {

            presenter.loadHashtagCheckins(hashtag, 0);
        } else if (topOnly) {

            presenter.socialRepository.getTopCheckins(null, 0, 20, null, new CheckinsListCallback(presenter, presenter.activity));
        } else {
            if (feedAdapter.getItemCount() != 0) {
                return;
            }
            presenter.loadCheckins(userId, businessId, hashtag, location, minDistance, maxDistance, pageSize, feedAdapter.getItemCount(), metaTag, onlyMedia, sortType, queryType);
        }

        progressBar.show();
    }

    /**
     * Sends the report and marks the reported row for removal by the caller; indexOf gives -1 when
     * the check-in is not in the adapter.
     */
    public CheckinShareCallback reportListener = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(CheckinEntity checkin,  ReportReason reason, String comment) {
            presenter.socialRepository.report(comment, checkin.getId(), reason, EntityType.CHECK_IN, new CheckinsRefreshCallback2(presenter, presenter.activity));
            // Records the reported item's row as one to drop on return.
            deletedPositions.add(feedAdapter.entities.indexOf(checkin));
        }
    };
    /**
     * Toggling sends a like request for the check-in, and removal sends an unlike; both use the
     * presenter's current activity for their callbacks.
     */
    public CheckinToggleCallback likeListener = new CheckinToggleCallback() {
        @Override
        public void onCheckinToggled(CheckinEntity checkin, boolean liked) {
            presenter.socialRepository.like(checkin.getId(), EntityType.CHECK_IN, new CheckinsNoopCallback(presenter, presenter.activity));
        }

        @Override
        public void onCheckinRemoved(CheckinEntity checkin) {
            presenter.socialRepository.unlike(checkin.getId(), EntityType.CHECK_IN, new CheckinsEmptyCallback(presenter, presenter.activity));
        }
    };

    /**
     * Clearing presenter.activity keeps callbacks built later from holding this destroyed screen.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.activity = null;
        super.onDestroy();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Shows the same no-internet toast as showNoInternet.
     */
    public void onRequestStart() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onRequestFinish() {
        Toasts.showToast(this, getString(R.string.success_do));
    }

    /**
     * Unlike the comment handler, this does not filter by activity. It passes the id, the entity
     * type's enum name and the media to the share sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnShareEntityEvent(ShareEntityEvent event) {
        ShareSheetFragment shareSheetFragment = new ShareSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", event.getId());
        bundle.putString("entity-type", event.getEntityType().name());
        bundle.putParcelable("media", event.getMedia());
        shareSheetFragment.setArguments(bundle);
        shareSheetFragment.show(getSupportFragmentManager(), shareSheetFragment.getTag());
    }
}
