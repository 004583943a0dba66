/*
 * Lists businesses matching a query and pages through them by page number. search resets the
 * paging state and requests page 0. onPlacesReceived appends the results, advances the page
 * counter and stores the server's hasMore flag. When scrolling reaches the end, onLoadMore
 * requests the current page; hasMore and nearByIsFalse together decide when loading stops. The
 * presenter holds the view only between onResume and onPause. Tapping a row opens that business by
 * id.
 */
package com.mivero.ui.search.fragment;

import android.content.Intent;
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
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.presenter.search.SearchPlacesContract;
import com.mivero.presenter.search.SearchPlacesPresenter;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.search.adapter.SearchBusinessAdapter;
import com.mivero.views.ListPlaceHolderView;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentSearchPlaces extends FragmentSearch implements SearchPlacesContract.View, SearchBusinessAdapter.OnItemClickListener {
    @Inject
    public SearchPlacesPresenter placesPresenter;
    private GoogleApiClient googleApiClient;

    /**
     * Holds the hasMore value from the latest response. It is reset to false by each new search.
     */
    private boolean hasMore = false;
    /**
     * Counts the responses received since the last search, and is also the next page index to
     * request. After page 0 arrives it is 1, so the next load asks for page 1.
     */
    private int page = 0;
    /**
     * Set once a load-more has run while hasMore was false. Together with a false hasMore, it
     * stops further loads until the next search resets it.
     */
    private boolean nearByIsFalse = false;
    /**
     * The adapter is created when the fragment is constructed, so clear() in search and
     * clearResults works even before the views exist.
     */
    private SearchBusinessAdapter adapter = new SearchBusinessAdapter();

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress)
    ContentLoadingProgressBar progress;
    @BindView(R.id.placeholder)
    ListPlaceHolderView placeholder;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCameraPermissionDenied() {
        SearchPlacesContract.View.super.onCameraPermissionDenied();
    }

    @Override
    public void onClientError(int errorCode, int errorMessageId) {
        SearchPlacesContract.View.super.onClientError(errorCode, errorMessageId);
    }

    @Override
    public void onForbiddenError(BaseResponse response) {
        SearchPlacesContract.View.super.onForbiddenError(response);
    }

    @Override
    public void onGalleryPermissionDenied() {
        SearchPlacesContract.View.super.onGalleryPermissionDenied();
    }

    @Override
    public void onItemClick(@NonNull BusinessEntity entity) {
        navigator.toBusiness(getActivity(), entity.getId());
    }

    @Override
    public void onNoInternetError() {
        progress.hide();
        SearchPlacesContract.View.super.onNoInternetError();
    }

    @Override
    public void onPageNotFound() {
        SearchPlacesContract.View.super.onPageNotFound();
    }

    @Override
    public void onPause() {
        super.onPause();
        placesPresenter.dropView();
    }

    @Override
    public void onPlacesReceived(@NonNull ArrayList<BusinessEntity> entities, boolean hasMore) {
        progress.hide();
        // The counter advances on every response, even an empty one.
        this.page++;
        this.hasMore = hasMore;
        adapter.addNewItems(entities);
        // The placeholder depends on the total row count, so an empty later page keeps the
        // existing rows shown.
        if (adapter.getItemCount() == 0) {
            placeholder.show();
            placeholder.setText(getString(R.string.no_content_places));
        } else
            placeholder.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        placesPresenter.takeView(this);
    }

    @Override
    public void onServerError() {
        progress.hide();
        SearchPlacesContract.View.super.onServerError();
    }

    @Override
    public void onTimeOutError() {
        progress.hide();
        SearchPlacesContract.View.super.onTimeOutError();
    }

    /** The empty-query view: nothing listed until a query is typed. */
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
        // Clearing comes before the empty-query check, so resetSearch's search("") leaves an empty
        // list and sends no request.
        adapter.clear();
        if (query.equals(""))
            return;
        // The query is stored before the view check, so it is kept even when the progress bar is
        // not bound yet.
        this.query = query;
        if (progress == null)
            return;
        progress.show();
        if (null != placesPresenter){
            // Resetting these starts paging again from the first page for the new query and lets
            // load-more run again.
            nearByIsFalse = false;
            page = 0;
            hasMore = false;
        // The first request for a new query asks for page 0.
        placesPresenter.searchPlaces(query, 0, false);
    }
    }

    @Override
    public void showOfflineLayout() {
        SearchPlacesContract.View.super.showOfflineLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loading stops only when hasMore is false and nearByIsFalse is true. For example,
                // if the first response has hasMore false, the next scroll still requests page 1
                // and sets the flag. If that reply also says false, later scrolls return here.
                if (!hasMore && nearByIsFalse)
                    return;
                progress.show();
                // Both branches send the same request for the current page. The else branch also
                // records that one load was made past the reported end of results.
                if (hasMore)
                    placesPresenter.searchPlaces(query, FragmentSearchPlaces.this.page, false);
                else {
                    placesPresenter.searchPlaces(query, FragmentSearchPlaces.this.page, false);
                    nearByIsFalse = true;
                }
            }
        });

        return view;
    }
}
