/*
 * Shows published collections in a paged list; it is built like the draft dialog but marks
 * entities PUBLISHED and requests collection type 2 when paging. onCreateView needs presenter to
 * be set beforehand, connects it to this fragment, requests the first page of 20 through
 * loadAllCollections, and installs an endless scroll listener that pages through the presenter's
 * repository while no search is active. The sort icon and a search box acting after a 700 ms delay
 * switch the list to search results, and the search icon also works as the clear button that
 * returns to paging.
 */
package com.mivero.ui.admin.slider.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.adapter.DialogCollectionsAdapter;
import com.mivero.views.ListPlaceHolderView;

import app.base.BaseFragment;

import app.scroll.EndlessScrollListener;

import java.util.ArrayList;

import app.callbacks2.CallbackRouter;
import app.callbacks2.DelayedPublishSearchTask;
import app.callbacks2.DelayedPublishClearTask;

import admin.slider.CollectionPresenter;
import admin.slider.CollectionCallback;
import admin.slider.SearchView2;

public class CollectionDialogPublishFragment extends BaseFragment implements SearchView2 {

    public static final int START_PAGE = 0;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.iv_sort)
    public ImageView ivSort;

    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;

    /**
     * Set by sortClick and cleared by clearSearch; while it is true, onLoadMore requests nothing.
     */
    public boolean searchActive = false;

    public boolean ascending = true;

    /**
     * Kept in step with ascending and sent with searchCollections; it changes only in sortClick.
     */
    public String sortOrder = "asc";

    @BindView(R.id.iv_search_title)
    public ImageView ivSearchTitle;

    @BindView(R.id.et_search)
    public EditText etSearch;

    public DialogCollectionsAdapter adapter = new DialogCollectionsAdapter();

    public CollectionPresenter presenter;

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onResponseCode(int i, BaseResponse baseResponse) {

    }

    /**
     * Status is forced to PUBLISHED on each entity before the append; nothing is cleared here, so
     * successive pages add up.
     */
    public void showCollections(ArrayList<CollectionEntity> collections) {
        progressBar.hide();
        for (CollectionEntity collection : collections) {
            collection.setStatus(CollectionStatus.PUBLISHED);
        }
        adapter.addCollections(collections);
    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onFailure(int i, BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_admin_broadcasts, viewGroup, false);
        ButterKnife.bind(this, view);
        // Requires presenter to be set before the view is created.
        presenter.view = this;
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(
                new EndlessScrollListener(
                        (LinearLayoutManager) rvList.getLayoutManager()) {
                    @Override
                    public void onLoadMore(
                            int page, int totalItemsCount, RecyclerView view) {

                        // For example, a first page of 20 gives totalItemsCount 20, so offset 20
                        // and size 20 are requested next; a first page of 19 or fewer stops
                        // paging.
                        if (((totalItemsCount > 19))

                                && !searchActive) {

                            progressBar.show();
                            CollectionPresenter presenter = CollectionDialogPublishFragment.this.presenter;
                            // 2 selects the published collections
                            presenter.collectionRepository.getAllYoutopinCollection(totalItemsCount, 20, 2,
                                    new CollectionCallback(presenter));
                        }
                    }
                });
        // Hidden before the first request; in this class only onLoadMore shows it, and
        // showCollections hides it.
        progressBar.hide();
        presenter.loadAllCollections(START_PAGE, 20);

        // The adapter's item listener is a CallbackRouter wrapping this fragment.
        adapter.collectionListener = new CallbackRouter(
                CollectionDialogPublishFragment.this
                , 12);
        return view;
    }

    /**
     * ascending flips on every tap; the icon tint is n900 for ascending and n500 for descending.
     */
    @OnClick(R.id.iv_sort)
    public void sortClick() {
        ascending = !ascending;
        if (ascending) {
            ivSort.setColorFilter(getResources().getColor(R.color.n900));
            sortOrder = "asc";
        } else {
            ivSort.setColorFilter(getResources().getColor(R.color.n500));
            sortOrder = "desc";
        }

        // Only a query that passes this check reruns the search with the new order; the adapter is
        // emptied first, so results are not appended to the old list.
        if (androidx.appcompat.widget.a_2.typedLength(etSearch) > 2) {
            adapter.clearCollections();
            presenter.searchCollections(etSearch.getText().toString(), sortOrder);
            ivSearchTitle.setImageResource(R.drawable.places_ic_clear);
            searchActive = true;
        }
    }

    /**
     * The reset happens before the text is cleared, so the first page is requested at once;
     * clearing the text then triggers onSearchTextChanged with an empty query and its delayed
     * clear task.
     */
    @OnClick(R.id.iv_search_title)
    public void clearSearch() {
        ivSearchTitle.setImageResource(R.drawable.ic_search);
        searchActive = false;
        adapter.clearCollections();
        presenter.loadAllCollections(START_PAGE, 20);
        if (!etSearch.getText().toString().isEmpty()) {
            etSearch.setText("");
        }
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable text) {
        // Three or more characters schedule DelayedPublishSearchTask and an empty box schedules
        // DelayedPublishClearTask, each 700 ms later; one or two characters schedule nothing.
        // Pending posts are not removed here, so each qualifying keystroke leaves its own task.
        if (text.toString().length() > 2) {
            Handler deplay = new Handler();
            deplay.postDelayed(new DelayedPublishSearchTask(CollectionDialogPublishFragment.this
                    , text.toString(), 5), 700);
        } else if (text.toString().length() == 0) {
            Handler deplay = new Handler();
            deplay.postDelayed(new DelayedPublishClearTask(CollectionDialogPublishFragment.this
                    , text.toString(), 9), 700);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
