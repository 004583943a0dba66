/*
 * Lists published collections for the admin screen in a paged RecyclerView, with pull-to-refresh,
 * a delayed text search and a sort-direction toggle. onCreateView binds the views, gives the
 * presenter this fragment as its view, empties the adapter and asks for the first page of 20. The
 * endless scroll listener fetches later pages only while searching is false. showCollections marks
 * each result as published and posts the list to a runnable. The searching, ascending and
 * sortOrder fields are shared by the search, clear and sort handlers.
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

import app.callbacks2.DelayedPublishSearchTask;
import app.callbacks2.DelayedPublishClearTask;
import app.callbacks2.CallbackRouter;

import app.collection3.UiEventRouter;
import app.collection3.CollectionsPublishView;
import app.collection3.PublishedCollectionsPresenter;
import app.collection3.PublishedCollectionsCallback;

public class AdminCollectionsPublishFragment extends BaseFragment implements CollectionsPublishView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;
    public PublishedCollectionsPresenter presenter;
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
     * Set by sortClick when it re-runs a search and cleared by clearSearch; while true, the scroll
     * listener requests no more pages.
     */
    public boolean searching = false;
    public boolean ascending = true;
    /**
     * Holds "asc" or "desc", kept matched to ascending by sortClick and handed to
     * presenter.search.
     */
    public String sortOrder = "asc";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_admin_broadcasts,container,false);
        ButterKnife.bind(this, view);
        // presenter is dereferenced here, so it must be assigned before the view is created.
        presenter.view = this;
        rvList.setAdapter(adapter);
        // The layout manager is cast to LinearLayoutManager for the listener; a different manager
        // type fails here.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // No extra page is fetched until at least 20 items exist: at 40 items the request
                // asks for 20 from offset 40, and a first page of 12 never pages.
                if (totalItemsCount > 19 && !searching) {
                    progressBar.show();
                    // fetch the next 20 items starting after the ones already loaded
                    presenter.repository.getAllYoutopinCollection(totalItemsCount, 20, 2, new PublishedCollectionsCallback(presenter));
                }
            }
        });
        // The bar appears only for pages loaded on scroll and is hidden again in showCollections.
        progressBar.hide();
        // Emptying the adapter first means a recreated view starts from a blank list before page 0
        // arrives.
        adapter.clearCollections();
        presenter.loadPage(INITIAL_PAGE,20);
        // Edit and publish events from the adapter are routed back to this fragment; the integers
        // are passed on as given.
        adapter.editListener = new CallbackRouter(this, 10);
        adapter.publishedListener = new UiEventRouter(this, 9);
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
     * These response callbacks are empty, so an empty, failed or coded response leaves the list
     * and both loading indicators as they are.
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
     * Hides both indicators, then overwrites each entity's status with PUBLISHED in place before
     * posting. An empty list still posts. new Handler() binds to the calling thread's Looper, so
     * that thread must have one.
     */
    public void showCollections(ArrayList<CollectionEntity> collectionEntities) {
        progressBar.hide();
        srlRefresh.setRefreshing(false);
        for (CollectionEntity collectionEntity:collectionEntities)
            collectionEntity.setStatus(CollectionStatus.PUBLISHED);
        new Handler().post(new DelayedPublishClearTask(this, collectionEntities, 8));
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable editable) {
        // A query of 3 or more characters schedules a search after 700 ms, an empty box schedules
        // a run with another code, and 1 or 2 characters schedule nothing. Earlier posts are not
        // cancelled, so each qualifying keystroke produces its own run.
        if(editable.toString().length()>2)
            new Handler().postDelayed(new DelayedPublishSearchTask(this, editable.toString(), 6), 700);
        else if(editable.toString().length()==0)
            new Handler().postDelayed(new DelayedPublishSearchTask(this, editable.toString(), 4), 700);
    }

    /**
     * Page 0 is requested before the text is cleared. The setText("") call then triggers the
     * empty-text run 700 ms later through the text watcher, unless the box was already empty.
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
     * Each tap flips the direction: ascending uses the n900 tint and "asc", descending uses n500
     * and "desc".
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
        // The search is repeated with the new order only when this check on the box exceeds 2;
        // otherwise just the icon and sortOrder change.
        if (androidx.appcompat.widget.a_2.typedLength(etSearch) > 2){
            adapter.clearCollections();
            presenter.search(etSearch.getText().toString(), sortOrder);
            ivSearchTitle.setImageResource(R.drawable.places_ic_clear);
            // This turns off scroll paging so that unfiltered pages are not mixed into the search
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

    /**
     * Unlike the draft list, this fragment shows no message when a request finishes.
     */
    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Empties the list and asks for page 0 again. The spinner is stopped only in showCollections.
     * A refresh during a search leaves searching true, so paging stays disabled.
     */
    @Override
    public void onRefresh() {
        adapter.clearCollections();
        presenter.loadPage(INITIAL_PAGE, 20);
    }
}
