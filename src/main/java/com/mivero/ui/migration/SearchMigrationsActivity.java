/*
 * Searches immigration guides as the user types and lists the results in a paged RecyclerView.
 * Text changes are debounced, then passed to SearchMigrationsPresenter.searchMigrations with a
 * page size and an offset. The presenter answers through the SearchMigrationsView callbacks, and
 * showResults appends each page. The query field holds the last text actually searched, and both
 * pull-to-refresh and the endless scroll listener reuse it, so neither does anything until a
 * search has run. presenter must be set before onCreate, because onCreate assigns this screen as
 * its view.
 */
package com.mivero.ui.migration;

// Search of immigration guides by title (no extras): results of SearchMigrationsPresenter,
// 10 per page; a tap opens the guide.

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.migration.adapter.MigrationBookAdapter;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.databinding.SearchResultsBinding2;
import app.dispatch2.ClickRouter;
import app.dispatch2.NotificationCallbackListener;
import app.prime.migration.SearchMigrationsPresenter;
import app.prime.migration.SearchMigrationsView;
import app.scroll.EndlessScrollListener;
import util.Toasts;

public class SearchMigrationsActivity extends BaseActivity implements SearchMigrationsView, SwipeRefreshLayout.OnRefreshListener {
    public static final int INIT_MARKER = 0;
    public static final int PAGE_SIZE = 10;

    public SearchMigrationsPresenter presenter;
    public SearchResultsBinding2 binding;
    public MigrationBookAdapter migrationAdapter = new MigrationBookAdapter();
    /**
     * Empty until the first search runs; onLoadMore and onRefresh check it before calling the
     * presenter.
     */
    public String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_migrations);
        presenter.view = this;
        setFinishOnClick(binding.ivBack);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Keeps a layout manager already set in the layout; the endless scroll listener below
        // casts it to LinearLayoutManager, so whichever one is used must be linear.
        if (binding.rvList.getLayoutManager() == null) binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(migrationAdapter);
        migrationAdapter.actionListener = new NotificationCallbackListener(this, 17);
        migrationAdapter.sortListener = new ClickRouter(this, 0);
        binding.progress.hide();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // searched from the third character, once the text has rested for 700 ms
                if (text.length() < 3) {
                    // Below three characters the list empties, but query keeps the previous
                    // search, so refresh and load-more still use that text.
                    clearResults();
                    return;
                }
                // Each change posts its own check. Only a post whose captured text still matches
                // the field searches, so typing "visa" quickly sends one request for "visa" and
                // none for "vis".
                new Handler().postDelayed(() -> {
                    if (text.equals(binding.etSearch.getText().toString())) {
                        query = text;
                        // Clearing first lets showResults append to an empty list, and offset 0
                        // restarts paging.
                        clearResults();
                        binding.progress.show();
                        presenter.searchMigrations(query, PAGE_SIZE, 0);
                    }
                }, 700L);
            }
        });
        binding.rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Fewer than PAGE_SIZE items means the first page came back short, so there is
                // nothing more to fetch. Otherwise the offset is the number already shown: 20 rows
                // loaded asks for items 20 to 29.
                if (totalItemsCount < PAGE_SIZE || query.isEmpty()) return;
                binding.progress.show();
                presenter.searchMigrations(query, PAGE_SIZE, totalItemsCount);
            }
        });
        binding.etSearch.requestFocus();
    }

    private void clearResults() {
        migrationAdapter.entities.clear();
        migrationAdapter.notifyDataSetChanged();
        binding.placeholder.setVisibility(View.GONE);
    }

    /** Appends a page of results; the placeholder shows when nothing was found. */
    public void showResults(ArrayList results) {
        binding.progress.hide();
        binding.swipeRefreshLayout.setRefreshing(false);
        // size is taken before addAll so the insert notice starts at the first new row: 10 rows
        // plus 10 results notifies positions 10 to 19.
        int size = migrationAdapter.entities.size();
        migrationAdapter.entities.addAll(results);
        migrationAdapter.notifyItemRangeInserted(size, results.size());
        // The check covers the whole list, so an empty later page keeps the earlier rows and
        // leaves the placeholder hidden.
        binding.placeholder.setVisibility(migrationAdapter.entities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from offset 0; with no query yet it only stops the spinner.
        clearResults();
        if (query.isEmpty()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        presenter.searchMigrations(query, PAGE_SIZE, 0);
    }

    @Override
    public void onRequestFinish() {
        // Only shows a toast; the list and both loading indicators are left as they are.
        Toasts.showToast(this, getString(R.string.success_do));
    }

    @Override
    public void onRequestStart() {
        // Stops both loading indicators and shows the no-connection message.
        binding.progress.hide();
        binding.swipeRefreshLayout.setRefreshing(false);
        Toasts.showErrorToast(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int code, BaseResponse response) {
    }

    @Override
    public void onCancel() {
        // Same reset as onRequestStart, but with the server error message.
        binding.progress.hide();
        binding.swipeRefreshLayout.setRefreshing(false);
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {
        // Only the progress bar is hidden here; the pull-to-refresh spinner keeps its state.
        binding.progress.hide();
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onRetry() {
    }
}
