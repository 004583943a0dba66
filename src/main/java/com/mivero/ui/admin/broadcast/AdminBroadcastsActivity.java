/*
 * Displays a paged list of broadcasts. After the layout is set and the view fields are bound, it
 * registers itself as the presenter's view and requests the first 20 broadcasts. It then attaches
 * the adapter and requests later pages as the list scrolls, each through a new
 * BroadcastListCallback that reports to the same presenter.
 */
package com.mivero.ui.admin.broadcast;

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
import com.mivero.ui.admin.adapter.BroadcastsAdapter;
import com.mivero.views.ListPlaceHolderView;

import app.base.BaseActivity;

import app.broadcast.BroadcastListCallback;
import app.broadcast.BroadcastListPresenter;
import app.broadcast.BroadcastListView;

import app.scroll.EndlessScrollListener;

public class AdminBroadcastsActivity extends BaseActivity implements BroadcastListView {
    public BroadcastListPresenter presenter;
    public BroadcastsAdapter adapter = new BroadcastsAdapter();
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.progressBar)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;
    @BindView(R.id.rl_search)
    public View rlSearch;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.fragment_admin_broadcasts);
        // Binds the @BindView fields by searching the decor view, which holds the content set on
        // the previous line, so setContentView must run first.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        // Attach this screen to the presenter and load the first page of broadcasts
        presenter.view = this;
        presenter.notificationRepository.getAllBroadcast(0, 20, new BroadcastListCallback(presenter));
        rvList.setAdapter(adapter);

        // The cast requires the list's layout manager, which is not set in this class, to be a
        // LinearLayoutManager; any other type throws ClassCastException here.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                // totalItemCount serves as the next offset: with 20 items loaded, the request asks
                // for offset 20 and 20 more; if the first page held 19 or fewer, no further page
                // is requested.
                if (totalItemCount > 19) {
                    presenter.notificationRepository.getAllBroadcast(totalItemCount, 20, new BroadcastListCallback(presenter));
                }
            }
        });

        // Hides the search row; nothing in this class reads or wires it.
        rlSearch.setVisibility(View.GONE);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
