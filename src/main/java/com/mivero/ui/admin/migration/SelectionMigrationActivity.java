/*
 * Selection screen for migration entries: a paged RecyclerView fed by MigrationPresenter through
 * onPrimesLoaded, with text search, endless scrolling and swipe refresh. The current selection
 * arrives as a JSON list of PrimeEntity in the "entities" intent extra and lives in the adapter's
 * selectedPrimes while the user picks. On submit it goes back as JSON under the same key with
 * RESULT_OK. isSearching and searchQuery decide whether paging and refresh call searchImmigrations
 * or loadImmigrations, so both must change together.
 */
package com.mivero.ui.admin.migration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminSelectPrimesAdapter;
import com.google.gson.Gson;

import app.base.BaseActivity;

import app.migration.MigrationPresenter;
import app.migration.MigrationView;

import app.scroll.EndlessScrollListener;

import com.google.gson.reflect.TypeToken;

import util.Toasts;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SelectionMigrationActivity extends BaseActivity implements MigrationView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rl_no_content)
    public View rlNoContent;

    public AdminSelectPrimesAdapter adapter = new AdminSelectPrimesAdapter();
    public MigrationPresenter presenter;
    public String searchQuery = "";
    public boolean isSearching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_tour);
        ButterKnife.bind(this);

        // The presenter reports back through its view field, so that field is set before the first
        // load request below.
        presenter.view = this;
        rvList.setAdapter(adapter);
        presenter.loadImmigrations(0, 10, true);
        Type type = new TypeToken<ArrayList<PrimeEntity>>() {}.getType();
        // Gson rebuilds the generic list through a TypeToken, since ArrayList.class alone would
        // lose the PrimeEntity element type.
        ArrayList<PrimeEntity> primes = new Gson().fromJson(getIntent().getStringExtra("entities"), type);
        adapter.selectedPrimes = primes;
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only once at least 10 items are shown, so a first page
                // of, say, 7 items ends paging. Searches page by item offset (20 after two full
                // pages), while plain lists page by the listener's page index.
                if (totalItemsCount >= 10) {
                    if (isSearching) {
                        presenter.searchImmigrations(searchQuery, totalItemsCount, 10, false);
                    } else {
                        presenter.loadImmigrations(page, 10, false);
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the activity from the presenter, undoing the link made in onCreate.
        presenter.view = null;
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable s) {
        // A query of 3 or more characters starts a search after 700 ms, and an empty box restores
        // the full list after 700 ms. Lengths 1 and 2 do nothing. Every keystroke posts its own
        // delayed run and none is cancelled, so typing abcd posts searches for abc and abcd, run
        // in that order, each with the query captured when posted.
        if (s.toString().length() > 2) {
            String query = s.toString();
            new Handler().postDelayed(() -> {
                isSearching = true;
                searchQuery = query;
                adapter.clearPrimes();
                presenter.searchImmigrations(query, 0, 10, true);
            }, 700);
        } else if (s.toString().length() == 0) {
            new Handler().postDelayed(() -> {
                adapter.clearPrimes();
                isSearching = false;
                presenter.loadImmigrations(0, 10, true);
                rlNoContent.setVisibility(View.GONE);
            }, 700);
        }
    }

    @OnClick(R.id.iv_submit)
    public void onSubmitClick() {
        // With nothing selected the tap is ignored and the screen stays open.
        if (adapter.selectedPrimes.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("entities", new Gson().toJson(adapter.selectedPrimes));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void onPrimesLoaded(ArrayList<PrimeEntity> primes, boolean clearPrevious) {
        swipeRefreshLayout.setRefreshing(false);
        // When clearPrevious is set the batch replaces the list instead of extending it. The
        // no-content view then depends on the whole list after adding, not on this batch alone.
        if (clearPrevious) {
            adapter.clearPrimes();
        }
        adapter.addPrimes(primes);
        if (adapter.getItemCount() == 0) {
            rlNoContent.setVisibility(View.VISIBLE);
        } else {
            rlNoContent.setVisibility(View.GONE);
        }
        progressBar.hide();
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onCancel() {
        progressBar.hide();
        Toasts.showToast(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestStart() {
        progressBar.hide();
        Toasts.showToast(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int rCode, BaseResponse response) {

    }

    @Override
    public void onFailure(int rCode, BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        adapter.clearPrimes();
        if (isSearching) {
            // A refresh in search mode sends the query of the search that is shown.
            presenter.searchImmigrations(searchQuery,0,10, true);
        } else {
            presenter.loadImmigrations(0,10,true);
            rlNoContent.setVisibility(View.GONE);
        }
    }
}
