/*
 * Shows an admin feed of check-ins in a paged, video-capable list. A checkbox filters the feed by
 * the labeled flag, and swipe-to-refresh starts the feed over. onCreate must bind the views,
 * register on the EventBus and set itself on the presenter as view2 and activity before the first
 * load, because the repository callbacks built here are given presenter.view2. Pages of 20 are
 * requested from the presenter or the checkin repository. Likes, unlikes and reports from list
 * items go straight to the repository through the two callback fields. Comment events from the bus
 * open the comment bar, and lifecycle methods pause or release the adapter's videos.
 */
package com.mivero.ui.admin;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d1_2;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;

import app.base.BaseActivity;

import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;

import app.scroll.EndlessScrollListener;

import app.listeners3.AddCommentListener;
import app.listeners3.AdminPostsCheckinDetailListener;
import app.listeners3.AdminPostsCheckinListener;
import app.listeners3.AdminPostsCollectionListener;
import app.listeners3.AdminPostsLabelListener;
import app.listeners3.AdminPostsListener;
import app.listeners3.AdminPostsPartiesListener;
import app.listeners3.AdminPostsUserListener;

import app.admin.presenter.PostsAckCallback;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.PostsView;
import app.admin.presenter.PostsErrorCallback;
import app.admin.presenter.PostsSuccessCallback;

import app.model.types.ReportReason;

import util.Toasts;

import lifecycle.KeyboardVisibilityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dispatch2.ActivityDismissListener;
import dispatch.ScrollSettleTask;

/**
 * Serves as the presenter's view, the swipe-refresh listener and the feed adapter's profile-click
 * target. The presenter field is dereferenced in onCreate, so it must be set before onCreate runs.
 */
public class AdminPostsActivity extends BaseActivity implements PostsView,
        SwipeRefreshLayout.OnRefreshListener,
        MainFeedAdapter.ProfileClickListener {

    public static final int INITIAL_STATE = 0;
    public PostsPresenter presenter;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_checkins)
    public PlayableRecyclerView rvCheckins;
    @BindView(R.id.rv_parties)
    public RecyclerView rvParties;
    @BindView(R.id.tv_filter)
    public TextView tvFilter;
    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;
    @BindView(R.id.ta_add_comment)
    public AddCommentBar taAddComment;
    @BindView(R.id.cb_labeled)
    public CheckBox cbLabeled;
    public ExplorerCheckinsAdapter adapter;
    public FriendsAdapter friendsAdapter;
    /**
     * Holds the latest RecyclerView scroll state. It is overwritten on every state change and
     * compared with idle straight after.
     */
    public int scrollState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_checkins);
        // Binding comes first so that every @BindView field, including cbLabeled and progressBar,
        // is set before the code below uses it.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Registration lets OnAddCommentEvent receive bus events. onDestroy unregisters to balance
        // it.
        EventBus.getDefault().register(this);
        setupToolbar(toolbar);
        // Callbacks built below are given presenter.view2, so it must point here before any load
        // starts.
        presenter.view2 = this;
        presenter.activity = this;

        // The display size in pixels goes to the adapter; a 1080x2340 screen gives width 1080 and
        // height 2340. Autoplay is on only when the stored setting equals OnOffMode.ON.
        Point displaySize = new Point();
        getWindowManager().getDefaultDisplay().getSize(displaySize);
        adapter = new ExplorerCheckinsAdapter(
                displaySize.x,
                displaySize.y,
                presenter.prefsRepository.getSetting().getAutoPlay() == OnOffMode.ON,
                "AdminPostsActivity");
        presenter.view.cacheCategories(this);
        rvCheckins.setActivity(this);
        rvCheckins.setAdapter(adapter);
        rvParties.setAdapter(friendsAdapter);
        // Paging works from the number of loaded items that the listener reports, and that number
        // becomes the offset of the next request.
        rvCheckins.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int total, RecyclerView view) {
                // More is fetched only once at least 20 items are present, so a short first page
                // asks for nothing more. With 20 loaded the next call asks for offset 20 and size
                // 20, then offset 40, and so on, each time keeping the current labeled filter.
                if (total > 19) {
                    progressBar.show();
                    presenter.checkinRepository.getAllCheckin(total, 20, cbLabeled.isChecked(),
                            new PostsPresenter.CheckinsCallback(presenter, presenter.view2));
                }
            }
        });

        rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The settle task is posted two seconds after scrolling stops.
                scrollState = newState;
                // Only the idle state posts the task, so one task is posted each time scrolling
                // comes to rest, not on every intermediate state.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE)
                    new Handler().postDelayed(new ScrollSettleTask(AdminPostsActivity.this, 7), 2000);

            }
        });

        refreshLayout.setOnRefreshListener(this);
        // Listeners are assigned before the first load at the end of onCreate, so rows bound from
        // that load already carry them.
        adapter.setPrefs(presenter.prefsRepository);
        adapter.activity = this;
        // No fragment hosts this list, so the adapter's fragment reference is cleared and only the
        // activity is given.
        adapter.fragment = null;
        adapter.userClickListener = new AdminPostsUserListener(this);
        adapter.emptyStateListener = new AdminPostsUserListener(this);
        adapter.placeClickListener = new AdminPostsListener(this);
        // The report callback goes through shareCallback, which holds onCheckinShared.
        adapter.checkinShareCallback = shareCallback;
        adapter.checkinToggleCallback = toggleCallback;
        adapter.textActionListener = new AdminPostsListener(this);
        adapter.nameCountCallback = new AdminPostsCheckinListener(this);
        adapter.checkinShareListener = new AdminPostsCheckinListener(this);
        adapter.collectionItemCallback = new AdminPostsCollectionListener(this);
        adapter.likesClickListener = new AdminPostsPartiesListener(this);
        adapter.likesClickListener2 = new AdminPostsCheckinDetailListener(this);
        adapter.entitySelectCallback = new AdminPostsLabelListener(this);
        adapter.checkinPositionListener = new AdminPostsCheckinListener(this);
        adapter.checkinMediaListener = new AdminPostsListener(this);
        adapter.mediaClickListener = new AdminPostsListener(this);
        adapter.textClickListener = new AdminPostsCheckinListener(this);
        adapter.hashtagClickListener = new AdminPostsCheckinListener(this);
        adapter.entityQueryCallback = new AdminPostsCollectionListener(this);
        adapter.userSelectListener = new AdminPostsPartiesListener(this);
        adapter.userActionListener = new AdminPostsCheckinDetailListener(this);
        adapter.checkinAdapterListener = new AdminPostsLabelListener(this);
        adapter.editListener = (checkin, position) -> appComponent.openEditCheckin(this, checkin.getId(), position);

        // When the adapter holds no items, the first page (offset 0, size 20) is requested with
        // the progress bar showing.
        if (adapter.getItemCount() == 0) {
            progressBar.show();
            presenter.loadCheckins(0, 20, cbLabeled.isChecked());
        }

        // Keyboard show and hide changes are delivered to an ActivityDismissListener built with
        // this activity.
        KeyboardVisibilityUtils.listen(this, new ActivityDismissListener(this, 6));

        taAddComment.setOnChangeStateListener(new AdminPostsCheckinListener(this));
    }

    /**
     * Click target for both the filter label and its icon. The body is empty, so these clicks
     * change nothing.
     */
    @OnClick({R.id.tv_filter, R.id.tv_filter_icon})
    public void onFilterClick() {
    }

    @Override
    public void onSuccess() {
        Toasts.showSuccess(this, getString(R.string.success_do));
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onItemFailed(int index, BaseResponse baseResponse) {

    }

    /**
     * Ends both loading indicators, the progress bar and the pull-to-refresh spinner, before the
     * network error toast, so neither keeps spinning after a failed page or refresh.
     */
    @Override
    public void onConnectionError() {
        progressBar.hide();
        refreshLayout.setRefreshing(false);
        Toasts.showError(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onResponseMessage(BaseResponse baseResponse) {

    }

    @Override
    public void onRequestFailed(BaseResponse baseResponse) {

    }

    @Override
    public void onLoadingFinished() {
    }

    /**
     * Handles server errors the same way as connection errors: it stops both indicators, then
     * shows the server error toast.
     */
    @Override
    public void onServerError() {
        progressBar.hide();
        refreshLayout.setRefreshing(false);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onStatusError(int errorCode, BaseResponse baseResponse) {
    }

    /**
     * Opens the tapped user's profile with the user id in the "id" extra. Request code 34
     * identifies the result when ProfileActivity returns.
     */
    @Override
    public void onProfileClick(UserEntity userEntity) {
        String id = userEntity.getId();
        startActivityForResult(
                new Intent(this, ProfileActivity.class).putExtra("id", id),
                34);
    }

    /**
     * Negative indexes are skipped, so only 0 and above reach refreshItem; for example, -1 does
     * nothing.
     */
    public void updateItem(int index) {
        if (index > -1)
            adapter.refreshItem(index);
    }

    /**
     * Any change to the labeled checkbox reloads the feed from the start with the new filter
     * value, through onRefresh.
     */
    @OnCheckedChanged(R.id.cb_labeled)
    public void onGenderSelected(CompoundButton button, boolean checked) {
        onRefresh();
    }

    /**
     * Clears the list and frees its video players before asking for offset 0 again, so old rows
     * and players don't carry into the new result. The null check covers calls made before
     * onCreate has created the adapter.
     */
    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.clearAll();
            adapter.releaseAllVideos();
            presenter.loadCheckins(0, 20, cbLabeled.isChecked());
        }
    }

    /**
     * Like and unlike go straight to the checkin repository, typed as check-in entities, with
     * callbacks built on the presenter and view2.
     */
    public CheckinToggleCallback toggleCallback = new CheckinToggleCallback() {
        @Override
        public void onCheckinToggled(CheckinEntity item, boolean status) {
            presenter.checkinRepository.like(item.getId(), EntityType.CHECK_IN,
                    new PostsAckCallback(presenter, presenter.view2));
        }

        @Override
        public void onCheckinRemoved(CheckinEntity item) {
            presenter.checkinRepository.unlike(item.getId(), EntityType.CHECK_IN,
                    new PostsSuccessCallback(presenter, presenter.view2));
        }
    };

    /**
     * Sends a report of the check-in with the chosen reason and free-text message. The result goes
     * to a PostsErrorCallback.
     */
    public CheckinShareCallback shareCallback = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(final CheckinEntity item, ReportReason reason, String message) {
            presenter.checkinRepository.report(message, item.getId(), reason, EntityType.CHECK_IN,
                    new PostsErrorCallback(presenter, presenter.view2));
        }
    };

    /**
     * Runs on the main thread because it touches views. Events whose activity is not an
     * AdminPostsActivity are ignored, so the bar opens only for events raised from this screen
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddCommentEvent(AddCommentEvent addCommentEvent) {
        if (addCommentEvent.getActivity() instanceof AdminPostsActivity) {
            // Resize mode shrinks the window when the keyboard shows, which keeps the comment bar
            // above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            taAddComment.open();
            taAddComment.getEtAddComment().requestFocus();
            taAddComment.setDefaultText(addCommentEvent.getDef(), true);
            // Focus and default text are set first. The follow-up task runs 100 ms later on the
            // input field's message queue.
            taAddComment.getEtAddComment().postDelayed(new d1_2(this, 7), 100);
            // The bar gets the stored user image and a send listener built with this activity and
            // this event.
            taAddComment.userImage = presenter.prefsRepository.getImage();
            taAddComment.sendListener = new AddCommentListener(this, addCommentEvent, 0);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen's tag as the application's current tag each time the screen returns
        // to the foreground.
        MiveroApplication.currentTag = "AdminPostsActivity";
    }

    @Override
    public void onPause() {
        // Videos are paused before super.onPause, so playback stops whenever the screen leaves the
        // foreground.
        if (adapter != null)
            adapter.pauseAllVideos();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus to pair with the registration in onCreate. The video players
        // are released last.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (adapter != null)
            adapter.releaseAllVideos();
    }
}
