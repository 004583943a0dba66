/*
 * Shows draft collections in a paged list. onCreateView binds the views, attaches the fragment to
 * a presenter that must already be set, asks for the first page of 20, and installs an endless
 * scroll listener that fetches more through the presenter's repository. showCollections marks the
 * entities it receives DRAFT and appends them. The sort icon and a delayed search box switch the
 * list to search results, and clearSearch returns it to paging; searchActive is the flag the
 * scroll listener reads to tell the two apart.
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

import app.base.BaseFragment;

import app.scroll.EndlessScrollListener;

import java.util.ArrayList;

import app.callbacks2.ClearSearchRunnable2;
import app.callbacks2.DelayedClearTask;

import admin.slider.CollectionDraftPresenter;
import admin.slider.CollectionsLoadedCallback;
import admin.slider.CollectionDraftView;
import admin.slider.ActionDispatcher;

public class CollectionDialogDraftFragment extends BaseFragment
        implements CollectionDraftView {


    /**
     * The offset of the first page; both the initial load and clearSearch request it with a page
     * size of 20.
     */
    public static final int START_PAGE = 0;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.iv_sort)
    public ImageView ivSort;

    /**
     * While this is true, the endless scroll listener requests nothing; sortClick sets it and
     * clearSearch resets it.
     */
    public boolean searchActive = false;

    public boolean ascending = true;

    public String sortOrder = "asc";

    @BindView(R.id.iv_search_title)
    public ImageView ivSearchTitle;

    @BindView(R.id.et_search)
    public EditText etSearch;

    public DialogCollectionsAdapter adapter = new DialogCollectionsAdapter();

    /**
     * Must be assigned before onCreateView runs, because onCreateView uses it without a null
     * check.
     */
    public CollectionDraftPresenter presenter;

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_admin_broadcasts, viewGroup, false);
        ButterKnife.bind(this, view);
        presenter.view = this;
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(
                new EndlessScrollListener(
                        (LinearLayoutManager) rvList.getLayoutManager()) {
                    @Override
                    public void onLoadMore(
                            int page, int totalItemsCount, RecyclerView view) {

                        // Paging starts only once at least 20 items are present. For example, a
                        // first page of 20 gives totalItemsCount 20, so the next request asks for
                        // 20 items from offset 20; a first page of 15 stops paging.
                        if (((totalItemsCount > 19))

                                && !searchActive) {

                            progressBar.show();
                            CollectionDraftPresenter presenter = CollectionDialogDraftFragment.this.presenter;
                            // 1 selects the draft collections
                            presenter.collectionRepository.getAllYoutopinCollection(totalItemsCount, 20, 1,
                                    new CollectionsLoadedCallback(presenter));
                        }
                    }
                });
        // The bar starts hidden; in this class only onLoadMore shows it, and showCollections hides
        // it again.
        progressBar.hide();
        presenter.loadYoutopinCollections(START_PAGE, 20);
        adapter.collectionListener = new ActionDispatcher(
                CollectionDialogDraftFragment.this, 5);

        return view;
    }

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
     * Each entity's status is overwritten with DRAFT, whatever it held before; an empty list only
     * hides the progress bar.
     */
    public void showCollections(ArrayList<CollectionEntity> collections) {
        progressBar.hide();
        for (CollectionEntity collection : collections) {
            collection.setStatus(CollectionStatus.DRAFT);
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

    /**
     * Each tap flips ascending and tints the icon n900 for ascending or n500 for descending. The
     * new order is sent only when a_2.typedLength(etSearch) exceeds 2; otherwise only the flag,
     * sortOrder and the tint change.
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

        if (androidx.appcompat.widget.a_2.typedLength(etSearch) > 2) {
            // The adapter is emptied first, so search results replace the current items instead of
            // following them.
            adapter.clearCollections();
            presenter.searchDraftCollections(etSearch.getText().toString(), sortOrder);
            ivSearchTitle.setImageResource(R.drawable.places_ic_clear);
            searchActive = true;
        }
    }

    /**
     * Resets the list before clearing the text, so the first page is requested at once. Setting
     * empty text then fires onSearchTextChanged, which schedules its own delayed clear task; the
     * emptiness check skips that when the box is already empty.
     */
    @OnClick(R.id.iv_search_title)
    public void clearSearch() {
        ivSearchTitle.setImageResource(R.drawable.ic_search);
        searchActive = false;
        adapter.clearCollections();
        presenter.loadYoutopinCollections(START_PAGE, 20);
        if (!etSearch.getText().toString().isEmpty()) {
            etSearch.setText("");
        }
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable text) {
        // A query of 3 or more characters schedules ClearSearchRunnable2 and an emptied box
        // schedules DelayedClearTask, each 700 ms later; lengths 1 and 2 schedule nothing. Earlier
        // posts are not removed, so quickly typing "abcd" leaves tasks for both "abc" and "abcd"
        // pending.
        if (text.toString().length() > 2) {
            Handler deplay = new Handler();
            deplay.postDelayed(new ClearSearchRunnable2(CollectionDialogDraftFragment.this
                    , text.toString(), 3), 700);
        } else if (text.toString().length() == 0) {
            Handler deplay = new Handler();
            deplay.postDelayed(new DelayedClearTask(CollectionDialogDraftFragment.this
                    , text.toString(), 3), 700);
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
