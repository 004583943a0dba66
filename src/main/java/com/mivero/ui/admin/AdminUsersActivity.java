/*
 * Lists users in a time window passed in through the Intent, under a headline giving how many
 * registered, and loads them 20 at a time as the list scrolls. onCreate reads the count and the
 * after and before bounds and fills in a default start. It then asks the profile repository for
 * the first page with a UsersCallback built on the controller, whose view is set to this activity
 * first.
 */
package com.mivero.ui.admin;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminUserAdapter;

import app.base.BaseActivity;

import admin.users.UsersCallback;
import admin.users.UsersController;
import app.scroll.EndlessScrollListener;
import admin.users.DateListView;

import app.listeners3.AppCallbacks;

public class AdminUsersActivity extends BaseActivity implements DateListView {
    public static final int INITIAL_STATE = 0;
    /**
     * Lower bound of the window in milliseconds, as the 86,400,000 subtraction below shows. It is
     * passed unchanged to every getUsers call.
     */
    public long after;
    public long before;
    public int count;
    public UsersController presenter;
    public AdminUserAdapter adapter = new AdminUserAdapter();
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progress;
    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_users);
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        presenter.view = this;
        progress.show();
        count = getIntent().getIntExtra("count", 0);
        // The lower bound is read under the key "afret". When that extra is absent it defaults to
        // 0, which triggers the fallback below.
        after = getIntent().getLongExtra("afret", 0);
        before = getIntent().getLongExtra("before", 0);
        // without a start time, show the last 24 hours
        if (after == 0) after = before - (1000 * 60 * 60 * 24);
        // The headline is the count followed by Persian text saying that this many people
        // registered.
        tvCount.setText(count + " نفر ثبت\u200cنام کرده اند");
        rvUsers.setAdapter(adapter);
        // The first page is requested at offset 0 with size 20.
        presenter.profileRepository.getUsers(after, before, 0, 20, new UsersCallback(presenter));
        adapter.listener = new AppCallbacks(this, 1);
        rvUsers.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvUsers.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItems, RecyclerView recyclerView) {
                // More loads only once 20 or more users are listed. The loaded count is the next
                // offset: 20, then 40, then 60.
                if (totalItems > 19) {
                    progress.show();
                    presenter.profileRepository.getUsers(after, before, totalItems, 20, new UsersCallback(presenter));
                }
            }
        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onItemFailed(int index, BaseResponse baseResponse) {

    }

    @Override
    public void onConnectionError() {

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

    @Override
    public void onServerError() {

    }

    @Override
    public void onStatusError(int errorCode, BaseResponse baseResponse) {

    }
}
