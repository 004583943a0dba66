/*
 * Lists draft collections for the admin screen in a paged RecyclerView, with pull-to-refresh, a
 * delayed text search and a sort-direction toggle. onCreateView binds the views, gives the
 * presenter this fragment as its view, wires the adapter listeners and asks for the first page of
 * 20. Later pages come from the endless scroll listener, and only while the searching flag is
 * false. Loaded lists come back through showCollections, which marks each entity as a draft and
 * posts the list to a runnable. The searching, ascending and sortOrder fields are shared by the
 * search, clear and sort handlers.
 */
package com.mivero.ui.admin.collection;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.adapter.CollectionsAdapter;
import com.mivero.views.ListPlaceHolderView;

import app.base.BaseFragment;

import app.scroll.EndlessScrollListener;

import java.util.ArrayList;

import app.callbacks2.CallbackRouter;
import app.callbacks2.SearchTourRunnable;

import app.collection3.CollectionsDraftView;
import app.collection3.UiEventRouter;
import app.collection3.DraftCollectionsPresenter;
import app.collection3.DraftCollectionsCallback;

import util.Toasts;

public class AdminCollectionsDraftFragment extends BaseFragment implements CollectionsDraftView, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;
    public DraftCollectionsPresenter presenter;
    public CollectionsAdapter adapter = new CollectionsAdapter();
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_search_title)
    public ImageView ivSearchTitle;
    @BindView(R.id.iv_sort)
    public ImageView ivSort;
    public static final int INITIAL_PAGE = 0;
    /**
     * sortClick sets this when it re-runs a search and clearSearch resets it; while it is true the
     * scroll listener fetches no further pages.
     */
    public boolean searching = false;
    public boolean ascending = true;
    /**
     * Kept in step with ascending by sortClick and passed as given to presenter.search.
     */
    public String sortOrder = "asc";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_admin_broadcasts,container,false);
        ButterKnife.bind(this, view);
        // presenter must already be assigned when the view is created, because it is dereferenced
        // here before the first load below.
        presenter.view = this;
        rvList.setAdapter(adapter);
        // EndlessScrollListener needs a LinearLayoutManager, so the cast fails if the layout gives
        // the list another kind of manager.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging starts only once at least 20 items are loaded: with 20 items the request
                // uses offset 20 and limit 20, while a list of 15 never asks for more.
                if (totalItemsCount > 19 && !searching) {
                    progressBar.show();
                    // fetch the next 20 items starting after the ones already loaded
                    presenter.repository.getAllYoutopinCollection(totalItemsCount, 20, 1, new DraftCollectionsCallback(presenter));
                }
            }
        });
        // The bar is shown only for scroll-triggered pages; showCollections hides it again when
        // results arrive.
        progressBar.hide();
        presenter.loadPage(INITIAL_PAGE,20);
        // Edit and draft events from the adapter go through routers that hold this fragment; the
        // integers are passed on as given.
        adapter.editListener = new CallbackRouter(this, 9);
        adapter.draftListener = new UiEventRouter(this, 8);
        srlRefresh.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * These callbacks are empty, so an empty, failed or coded response leaves the list, the
     * progress bar and the refresh spinner unchanged.
     */
    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    /**
     * Stops both loading indicators, then sets DRAFT on each entity in place, so the caller's
     * objects change too. An empty list still posts the runnable. new Handler() uses the calling
     * thread's Looper, so this must run on a thread that has one.
     */
    public void showCollections(ArrayList<CollectionEntity> collectionEntities) {
        srlRefresh.setRefreshing(false);
        progressBar.hide();
        for (CollectionEntity collectionEntity:collectionEntities)
            collectionEntity.setStatus(CollectionStatus.DRAFT);
        new Handler().post(new SearchTourRunnable(this, collectionEntities, 6));
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable editable) {
        // Text of 3 or more characters schedules a search 700 ms later, and a cleared box
        // schedules a run with another code; 1 or 2 characters schedule nothing. No earlier post
        // is cancelled, so typing "abcd" quickly queues runs for both "abc" and "abcd".
        if(editable.toString().length()>2)
            new Handler().postDelayed(new SearchTourRunnable(this, editable.toString(), 3), 700);
        else if(editable.toString().length()==0)
            new Handler().postDelayed(new SearchTourRunnable(this, editable.toString(), 4), 700);
    }

    /**
     * The first page is requested before the text is cleared. setText("") then fires the text
     * watcher, which schedules the empty-text run 700 ms later. The isEmpty guard skips that extra
     * run when the box is already empty.
     */
    @OnClick(R.id.iv_search_title)
    public void clearSearch(){
        ivSearchTitle.setImageResource(R.drawable.ic_search);
        searching = false;
        adapter.clearCollections();
        presenter.loadPage(INITIAL_PAGE,20);
        if (!etSearch.getText().toString().isEmpty())
            etSearch.setText("");
    }

    /**
     * The first click switches from ascending to descending. The icon tint is n900 for ascending
     * and n500 for descending.
     */
    @OnClick(R.id.iv_sort)
    public void sortClick(){
        ascending= !ascending;
        if (ascending) {
            ivSort.setColorFilter(getResources().getColor(R.color.n900));
            sortOrder = "asc";
        } else {
            ivSort.setColorFilter(getResources().getColor(R.color.n500));
            sortOrder = "desc";
        }
        // A search is re-run only when this check on the box exceeds 2, matching the threshold in
        // onSearchTextChanged; otherwise only the icon and sortOrder change.
        if (androidx.appcompat.widget.a_2.typedLength(etSearch) > 2){
            adapter.clearCollections();
            presenter.search(etSearch.getText().toString(), sortOrder);
            ivSearchTitle.setImageResource(R.drawable.places_ic_clear);
            // This keeps the scroll listener from appending unfiltered pages to the search
            // results.
            searching = true;
        }
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {
        // On each finished request this fragment shows the success message.
        Toasts.showMessage(getActivity(), R.string.success_do);
    }

    @Override
    public void onCancel() {

    }

    /**
     * Clears the list and reloads page 0. The spinner is stopped in showCollections, not here.
     * searching is not reset, so after a refresh during a search, paging stays off.
     */
    @Override
    public void onRefresh() {
        adapter.clearCollections();
        presenter.loadPage(INITIAL_PAGE, 20);
    }
}
