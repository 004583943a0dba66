/*
 * Lists hashtags matching a typed query and loads more as the user scrolls. search clears the
 * list, stores the query and asks the presenter for the first 20 results. The presenter replies
 * through onHashtagsReceived or an error callback, and most of those hide the progress bar. The
 * view is attached to the presenter only between onResume and onPause. onCreateView must run
 * before a search with a presenter present, because it creates the adapter and binds the views.
 * Tapping a row opens check-ins queried by that hashtag.
 */
package com.mivero.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.presenter.search.SearchHashtagsContract;
import com.mivero.presenter.search.SearchHashtagsPresenter;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.search.adapter.SearchHashtagAdapter;
import com.mivero.views.ListPlaceHolderView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentSearchHashtag extends FragmentSearch implements SearchHashtagsContract.View {
    @Inject
    public SearchHashtagsPresenter hashtagsPresenter;
    private SearchHashtagAdapter adapter;
    /**
     * Holds the last submitted query, which load-more reuses so later pages belong to the same
     * search. It starts empty.
     */
    private String query = "";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress)
    ContentLoadingProgressBar progress;
    @BindView(R.id.placeholder)
    ListPlaceHolderView placeholder;


    /**
     * Requests check-ins of QueryType.HASHTAG sorted by date. The tag name is the only non-empty
     * text argument; the rest are empty strings, an empty list, false and zeros.
     */
    private void onActionClick(MinimalHashtagEntity entity) {
        navigator.toCheckins(getActivity(), QueryType.HASHTAG,
                SortType.DATE,
                "",
                "",
                entity.getName(),
                new ArrayList<>(),
                0,
                false,
                "",
                0, 0,
                0.0, 0.0);
    }


    @Override
    public void onCameraPermissionDenied() {
        SearchHashtagsContract.View.super.onCameraPermissionDenied();
    }

    @Override
    public void onClientError(int errorCode, int errorMessageId) {
        SearchHashtagsContract.View.super.onClientError(errorCode, errorMessageId);
    }

    @Override
    public void onForbiddenError(BaseResponse response) {
        SearchHashtagsContract.View.super.onForbiddenError(response);
    }

    @Override
    public void onGalleryPermissionDenied() {
        SearchHashtagsContract.View.super.onGalleryPermissionDenied();
    }

    @Override
    public void onHashtagsReceived(@NonNull ArrayList<MinimalHashtagEntity> entities) {
        progress.hide();
        // Results are appended, not substituted, so each page extends the rows already shown.
        adapter.addNewItems(entities);
        // The placeholder depends on the total row count. An empty first page shows the no-content
        // text, while an empty later page keeps the existing rows visible.
        if (adapter.getItemCount() == 0) {
            placeholder.show();
            placeholder.setText(getString(R.string.no_content_hashtag));
        } else
            placeholder.hide();
    }

    @Override
    public void onNoInternetError() {
        // The spinner is hidden before the contract's default handling runs.
        progress.hide();
        SearchHashtagsContract.View.super.onNoInternetError();
    }

    @Override
    public void onPageNotFound() {
        SearchHashtagsContract.View.super.onPageNotFound();
    }

    @Override
    public void onPause() {
        super.onPause();
        // dropView here pairs with takeView in onResume, so the presenter holds this view only
        // while the fragment is resumed.
        hashtagsPresenter.dropView();
    }

    @Override
    public void onResume() {
        super.onResume();
        hashtagsPresenter.takeView(this);
    }

    @Override
    public void onServerError() {
        progress.hide();
        SearchHashtagsContract.View.super.onServerError();
    }

    @Override
    public void onTimeOutError() {
        progress.hide();
        SearchHashtagsContract.View.super.onTimeOutError();
    }

    /** The empty-query view: no hashtags listed until a query is typed. */
    @Override
    public void resetSearch() {
        search("");
    }

    @Override
    public void clearResults() {
        if (adapter != null) adapter.clear();
    }

    @Override
    public void search(String query) {
        // Without a presenter, search returns before anything is cleared.
        if (hashtagsPresenter == null)
            return;
        // Clearing comes before the empty-query check, so search("") from resetSearch leaves the
        // list empty without sending any request.
        adapter.clear();
        if (query.equals(""))
            return;
        // If the views are not bound yet, search stops after clearing and the query is not stored.
        if (progress == null)
            return;
        progress.show();
        this.query = query;
        // The first request asks for offset 0 and 20 items.
        hashtagsPresenter.searchHashtags(query, 0, 20);
    }

    @Override
    public void showOfflineLayout() {
        SearchHashtagsContract.View.super.showOfflineLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);

        adapter = new SearchHashtagAdapter();
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onActionClick);
        adapter.setOnActionClickListener();

        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // fewer items than one page means there is nothing more to load
                if (totalItemsCount < 20)
                    return;
                // totalItemsCount serves as the offset: with 20 rows loaded the next request
                // starts at 20, and with 40 rows it starts at 40. The listener's page number is
                // not used.
                progress.show();
                hashtagsPresenter.searchHashtags(query, totalItemsCount, 20);
            }
        });

        return view;
    }
}
