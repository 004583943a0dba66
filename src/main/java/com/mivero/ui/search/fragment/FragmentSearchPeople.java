/*
 * Shows people search in one RecyclerView, rvList, that switches between two modes: an empty query
 * shows a horizontal monthly board from SearchUserMonthlyAdapter, and a non-empty query shows
 * vertical user results from SearchUserAdapter. Each mode change clears both adapters, swaps the
 * adapter and layout manager together and asks PeopleSearchPresenter for page 0. An endless scroll
 * listener then requests later pages of whichever mode currentQuery selects. resetSearch, search
 * and clearResults return early until onCreateView has built the adapters, and presenter.view is
 * set only between onResume and onPause.
 */
package com.mivero.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.search.adapter.SearchUserAdapter;
import com.mivero.ui.search.adapter.SearchUserMonthlyAdapter;
import com.mivero.views.ListPlaceHolderView;

import app.scroll.EndlessScrollListener;

import app.callbacks2.MultiCallback;

import app.listeners3.AppCallbacks;

import app.search.presenter.PeopleSearchPresenter;
import app.search.presenter.PeopleSearchView;

import util.Toasts;

public class FragmentSearchPeople extends FragmentSearch implements PeopleSearchView {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progress;
    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;
    public PeopleSearchPresenter presenter;
    public SearchUserAdapter userAdapter;
    public SearchUserMonthlyAdapter monthlyAdapter;
    /**
     * Set only when a non-empty query is searched; an empty search leaves it unchanged. onLoadMore
     * and onCreateView read it to choose between the board and a people search.
     */
    public String currentQuery = "";
    /**
     * The vertical manager pairs with userAdapter and the horizontal one with monthlyAdapter;
     * every place that sets an adapter sets its matching manager right after it.
     */
    public LinearLayoutManager verticalLayoutManager, horizontalLayoutManager;

    @Override
    public void resetSearch() {
        // Before onCreateView has built the adapters there is nothing to reset.
        if (userAdapter == null) return;
        userAdapter.clearItems();
        monthlyAdapter.clearItems();
        rvList.setAdapter(monthlyAdapter);
        rvList.setLayoutManager(horizontalLayoutManager);
        presenter.loadMonthlyBoard(0, pageSize);
    }

    @Override
    public void search(String query) {
        if (userAdapter == null) return;
        userAdapter.clearItems();
        monthlyAdapter.clearItems();
        // For a non-empty query the shimmer runs and the placeholder is hidden; slSearch may be
        // unbound, hence its null check.
        if (!query.equals("")) {
            if (slSearch != null) {
                slSearch.setVisibility(View.VISIBLE);
                slSearch.startShimmer();
            }
            placeholder.setVisibility(View.GONE);
        }
        if (query.equals("")) {
            rvList.setAdapter(monthlyAdapter);
            rvList.setLayoutManager(horizontalLayoutManager);
            presenter.loadMonthlyBoard(0, pageSize);
        } else {
            currentQuery = query;
            // Without a bound progress bar the method stops here, after currentQuery has already
            // been updated, so no request is sent.
            if (progress == null) return;
            progress.show();
            if (presenter != null) {
                rvList.setAdapter(userAdapter);
                rvList.setLayoutManager(verticalLayoutManager);
                presenter.searchPeople(query, 0);
            }
        }
    }

    @Override
    public void onCancel() {
        progress.hide();
        Toasts.showToast(getActivity(), R.string.error_server);
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void clearResults() {
        if (userAdapter == null) return;
        userAdapter.clearItems();
        monthlyAdapter.clearItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding must come before any use of rvList, progress or placeholder below.
        ButterKnife.bind(this, view);
        userAdapter = new SearchUserAdapter();
        monthlyAdapter = new SearchUserMonthlyAdapter();

        verticalLayoutManager = new LinearLayoutManager(getActivity());

        horizontalLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        userAdapter.clickListener = new AppCallbacks(this, 26);

        monthlyAdapter.clickListener = new MultiCallback(this, 20);

        // The list starts in board mode, which matches the initial empty currentQuery.
        rvList.setAdapter(monthlyAdapter);
        rvList.setLayoutManager(horizontalLayoutManager);

        // The listener starts with the layout manager set just above and follows the managers
        // swapped in later, reading the one rvList has at each scroll.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                layoutManager = view.getLayoutManager();
                super.onScrolled(view, dx, dy);
            }

            @Override
            public void onLoadMore(int totalItemsCount, int page, RecyclerView view) {
                // Fewer items than one page means there is nothing more to fetch; this checks
                // whichever adapter the list is currently showing.
                if (rvList.getAdapter().getItemCount() < pageSize)
                    return;
                // page is passed on unchanged, as the board page index or as the search page.
                progress.show();
                if (currentQuery.equals("")) {
                    presenter.loadMonthlyBoard(page, pageSize);
                } else {
                    presenter.searchPeople(currentQuery, page);
                }
            }
        });

        // currentQuery is a field and outlives the view, so a view rebuilt after a people search
        // skips this board load.
        if (currentQuery.equals("") && userAdapter.getItemCount() == 0)
            presenter.loadMonthlyBoard(0, pageSize);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing presenter.view here and setting it again in onResume limits the presenter's
        // view reference to the resumed period.
        presenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.view = this;
    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse data) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse data) {

    }

    @Override
    public void onRequestStart() {
        progress.hide();
        Toasts.showToast(getActivity(), R.string.no_internet_and_try_again);
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onRetry() {

    }
}
