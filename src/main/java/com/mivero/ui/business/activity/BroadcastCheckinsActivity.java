/*
 * Views are found by id, the presenter must be set before onCreate, and every request goes through
 * the presenter's social repository with a callback built from the presenter. The adapter's
 * listeners each hold this screen, so taps in the feed come back here. The progress bar is shown
 * before each request and hidden again by several of the result hooks below; the other hooks are
 * empty.
 */
package com.mivero.ui.business.activity;

// Top ("broadcast") check-ins feed, opened from a broadcast notification with the extra "checkinId":
// that check-in first, then the top check-ins; admins pick, drop and delete top check-ins here.

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;

import app.base.BaseActivity;
import app.checkin.listeners.BroadcastCheckinListener;
import app.checkin.listeners.BroadcastDeleteListener;
import app.checkin.listeners.BroadcastFeedListener;
import app.checkin.listeners.BroadcastMediaListener;
import app.checkin.listeners.BroadcastSharedWithListener;
import app.checkin2.BroadcastCheckinsCallback;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.CheckinCreatedCallback;
import app.checkin2.CheckinResultCallback;
import app.scroll.EndlessScrollListener;
import util.Toasts;

public class BroadcastCheckinsActivity extends BaseActivity implements CheckinResultCallback {
    /**
     * Used both as the request size and as the threshold for asking for more.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Must be set before onCreate; it supplies the preferences and the social repository and
     * receives this screen as its view.
     */
    public BroadcastCheckinsPresenter presenter;
    public MainFeedAdapter feedAdapter;
    public FriendsAdapter partiesAdapter;
    public ContentLoadingProgressBar progressBar;
    public RecyclerView rvList;
    public RecyclerView rvParties;
    public CallToActionLayout ctaParties;
    public AddCommentBar taAddComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progress);
        rvList = findViewById(R.id.rv_list);
        rvParties = findViewById(R.id.rv_parties);
        ctaParties = findViewById(R.id.cta_parties);
        taAddComment = findViewById(R.id.ta_add_comment);
        // the lists scroll vertically; the layout leaves their managers to the code
        if (rvList.getLayoutManager() == null) rvList.setLayoutManager(new LinearLayoutManager(this));
        if (rvParties.getLayoutManager() == null) rvParties.setLayoutManager(new LinearLayoutManager(this));
        setupToolbar(toolbar);
        toolbar.setTitle(getString(R.string.top_posts));
        // Set before the callbacks below are built, since BroadcastCheckinsCallback is given
        // presenter.view at construction and would otherwise get whatever the field held before.
        presenter.view = this;

        Point size = new Point();
        // size.x and size.y now hold the display width and height in pixels, which are passed to
        // the feed adapter.
        getWindowManager().getDefaultDisplay().getSize(size);
        // Auto-play is on only when the setting is OnOffMode.ON; any other value turns it off.
        feedAdapter = new MainFeedAdapter(presenter.prefs.getMyUserId(), "BroadcastCheckinsActivity", this, size.x, size.y,
                presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON, presenter.prefs);
        feedAdapter.prefsRepository = presenter.prefs;
        // Two instances of each listener class are made, one per adapter slot; each holds this
        // screen.
        feedAdapter.likesListener = new BroadcastSharedWithListener(this);
        feedAdapter.favoriteListener = new BroadcastCheckinListener(this);
        feedAdapter.tapListener = new BroadcastFeedListener(this);
        feedAdapter.entityListener = new BroadcastFeedListener(this);
        feedAdapter.commentCallback = new BroadcastMediaListener(this);
        feedAdapter.commentsListener = new BroadcastMediaListener(this);
        feedAdapter.journeyListener = new BroadcastDeleteListener(this);
        feedAdapter.actionListener = new BroadcastDeleteListener(this);
        rvList.setAdapter(feedAdapter);
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // a short first page means there is nothing more
                if (totalItemsCount < PAGE_SIZE) return;
                progressBar.show();
                // The second argument is the current item count, so with 20 rows loaded the next
                // request asks for 20 more starting from 20; the first load passes 0.
                presenter.socialRepository.getTopCheckins(null, totalItemsCount, PAGE_SIZE, null,
                        new BroadcastCheckinsCallback(presenter, presenter.view));
            }
        });

        // Shown once before either branch; which hook hides it depends on how the request ends.
        progressBar.show();
        String checkinId = getIntent().getStringExtra("checkinId");
        // A missing and an empty checkinId both load the top check-ins directly.
        if (checkinId != null && !checkinId.isEmpty()) {
            // the broadcast check-in goes first; its callback then loads the top check-ins
            presenter.socialRepository.getCheckin(checkinId, new CheckinCreatedCallback(presenter));
        } else {
            presenter.socialRepository.getTopCheckins(null, 0, PAGE_SIZE, null,
                    new BroadcastCheckinsCallback(presenter, presenter.view));
        }
    }

    /** An admin action on a top check-in went through. */
    public void onActionSuccess() {
        Toasts.showToast(this, getString(R.string.success_do));
    }

    /**
     * Unlike showLoadError, this also closes the screen.
     */
    public void onForbidden(BaseResponse response) {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.error_server));
        finish();
    }

    public void showLoadError() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onBackPressed() {
        // A back press first closes the parties panel if it is open; only the next one leaves the
        // screen.
        if (ctaParties.isVisible()) {
            ctaParties.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // Stops feed media before the screen leaves the foreground; the null check covers a pause
        // before onCreate assigned the adapter.
        if (feedAdapter != null) feedAdapter.pauseAllMedia();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the delete screen that carries "position" removes a row, so the
        // -1 default is never used.
        if (requestCode == ConstRequest.DELETE_CHECKIN_ACTIVITY && resultCode == Activity.RESULT_OK
                && data != null && data.hasExtra("position")) {
            feedAdapter.removeEntity(data.getIntExtra("position", -1));
        }
    }

    @Override
    public void onRequestStart() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.check_your_internet));
    }

    /**
     * onProgress, onSuccess2, onFailure, onResponseCode and onRetry are left empty, so those
     * events change neither the progress bar nor the list.
     */
    @Override
    public void onProgress() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int code, BaseResponse response) {
    }

    @Override
    public void onRequestFinish() {
        progressBar.hide();
        Toasts.showToast(this, getString(R.string.success_do));
    }

    @Override
    public void onCancel() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    /**
     * An empty result only hides the bar; no message is shown and the list is left as it is.
     */
    @Override
    public void onEmpty(BaseResponse response) {
        progressBar.hide();
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onRetry() {
    }
}
