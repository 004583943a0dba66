/*
 * Lists a user's followers or followings in a RecyclerView and loads more as the list scrolls. The
 * type and userId extras choose the list and the user. onCreate binds views, attaches itself to
 * the presenter, loads the first batch and sets the title. The scroll listener then requests more,
 * starting at an offset equal to the number of items already loaded. Failures hide the progress
 * bar and show a toast, and a cancelled request also shows the offline view when the list is
 * empty.
 */
package com.mivero.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.base.BaseActivity;
import app.dispatch2.ClickRouter;
import app.friends.ProfileFriendsPresenter;
import app.friends.ProfileFriendsView;
import app.scroll.EndlessScrollListener;

import util.Toasts;

public class ProfileFriendsActivity extends BaseActivity implements ProfileFriendsView {

    @BindView(R.id.ll_offline)
    public View llOffline;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progress;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public String listType = "follower";
    public String userId;

    public FriendsAdapter adapter = new FriendsAdapter();
    public ProfileFriendsPresenter presenter;

    public static final int initialPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Fills the @BindView fields from the decor view; it must follow setContentView so the
        // views exist, and precede setupToolbar, which uses toolbar.
        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);

        presenter.view = this;

        rvList.setAdapter(adapter);

        // Replaces the follower default; any value other than follower selects the following list,
        // and the extra must be present because equals is called on listType below.
        listType = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("userId");
        adapter.listener = new ClickRouter(this, 21);

        // The layout manager must be a LinearLayoutManager, or this cast throws.
        rvList.addOnScrollListener(new EndlessScrollListener(((LinearLayoutManager) rvList.getLayoutManager())) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // No further pages are requested while fewer than 20 items are loaded
                if (totalItemsCount < 20) return;
                progress.show();
                if (listType.equals("follower")) {
                    // The offset is the number of items already loaded, not the page number: with
                    // 20 items shown, the next request starts at 20.
                    presenter.loadFollowers(userId, totalItemsCount);
                } else {
                    presenter.loadFollowing(userId, totalItemsCount);
                }
            }
        });

        if (listType.equals("follower")) {
            // initialPage, 0, is the offset of the first request.
            presenter.loadFollowers(userId, initialPage);
            toolbar.setTitle("دنبال شونده");
        } else {
            presenter.loadFollowing(userId, initialPage);
            toolbar.setTitle("دنبال کننده");
        }
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }

    public void updateEmptyState() {
        // An empty adapter shows the offline view and hides progress; otherwise only the offline
        // view is hidden and progress is left as it is.
        if (adapter.getItemCount() == 0) {
            llOffline.setVisibility(View.VISIBLE);
            progress.hide();
        } else {
            llOffline.setVisibility(View.GONE);
        }
    }

    public void showOfflineState() {
        Toasts.showError(this, getString(R.string.check_your_internet));
        progress.hide();
        updateEmptyState();
    }

    @Override
    public void onRequestStart() {}

    @Override
    public void onRequestFinish() {}

    @Override
    public void onResponseCode(int code, BaseResponse response) {}

    @Override
    public void onSuccess(BaseResponse response) {}

    @Override
    public void onRetry() {}

    @Override
    public void onEmpty(BaseResponse response) {}

    @Override
    public void onCancel() {
        Toasts.showError(this, getString(R.string.check_your_internet));
        progress.hide();
        updateEmptyState();
    }

    @Override
    public void onFailure(int code, BaseResponse response) {}

    @Override
    public void onRequestFailed() {
        Toasts.showError(this, getString(R.string.error_server));
        progress.hide();
    }
}
