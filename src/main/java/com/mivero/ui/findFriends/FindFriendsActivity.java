/*
 * Lists users to follow in one of two modes, chosen by the boolean intent extra "top": top users
 * or suggestions. Each mode installs its own adapter, listeners, follow button and toolbar title,
 * then asks the presenter's repository for the first page of 20 from offset 0. An endless scroll
 * listener asks for later pages of the same size, using the current item count as the offset. The
 * presenter must exist and hold this view before any request, because each callback is built from
 * presenter.view.
 */
package com.mivero.ui.findFriends;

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
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseActivity;
import app.friends.FindFriendsPresenter;
import app.friends.FindFriendsView;
import app.friends.SuggestionsCallback;
import app.friends.TopUsersCallback;
import app.listeners3.AppCallbacks;
import admin.slider.ActionDispatcher;
import app.scroll.EndlessScrollListener;

public class FindFriendsActivity extends BaseActivity implements FindFriendsView {

    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.sl_friends)
    public ShimmerFrameLayout slFriends;

    public static final int followRequestCode = 0;

    public FindFriendsPresenter presenter;

    public ListFollowFriendAdapter followAdapter = new ListFollowFriendAdapter();

    public ListTopUserAdapter topUserAdapter = new ListTopUserAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        // Binding runs after setContentView so the views it looks up already exist; setupToolbar
        // then needs the bound toolbar.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);

        presenter.view = this;

        // The shimmer placeholder is started before the first request is sent.
        slFriends.startShimmer();
        slFriends.setVisibility(View.VISIBLE);

        if (getIntent().getBooleanExtra("top", false)) {
            presenter.repository.getTopUsers(0, 20, new TopUsersCallback(presenter, presenter.view));
            rvList.setAdapter(topUserAdapter);
            // the picture tap (DispatchingClickListener) reaches this screen through it; it opens the profile
            topUserAdapter.profileListener = new ActionDispatcher(this, 0);
            topUserAdapter.itemListener = (user, position) -> {

            };
            topUserAdapter.showFollowButton = true;
            toolbar.setTitle(getString(R.string.youtopians));
        } else {

            presenter.repository.getSuggestions(0, 20, new SuggestionsCallback(presenter, presenter.view));

            rvList.setAdapter(followAdapter);
            followAdapter.profileListener = user -> {
                navigator.openProfile(this, user.getId());
            };
            // the follow button (UserClickListener) reaches this screen's presenter through it
            followAdapter.itemListener = new AppCallbacks(this, 0);
            followAdapter.showFollowButton = true;
            toolbar.setTitle(getString(R.string.suggest_for_you));
        }
        // The list must already carry a LinearLayoutManager from the layout, since the scroll
        // listener is built from it.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page, int itemCount, RecyclerView view) {
                // Loads more only once at least 20 items are shown: with 20 items the next request
                // asks for offset 20 and size 20, while with 15 items no request is sent.
                if (itemCount > 19) {
                    progressBar.show();
                    // The mode is read from the intent again on every load, so paging stays with
                    // the list chosen in onCreate.
                    if (getIntent().getBooleanExtra("top", false)) {
                        presenter.repository.getTopUsers(itemCount, 20, new TopUsersCallback(presenter, presenter.view));
                    } else {
                        presenter.repository.getSuggestions(itemCount, 20, new SuggestionsCallback(presenter, presenter.view));
                    }
                }
            }
        });
    }

    @Override
    public void onRequestStart() {

    }


    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int failureCode, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }


}
