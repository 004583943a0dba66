/*
 * Runs a tour list that is either one named request or a paged search. onCreate reads the extras
 * and builds the adapter with its callbacks. It then either hides the search box or wires paging,
 * a delayed text search and the search-fields request, and finally calls reload. Every search path
 * ends in loadPage, which sends the stored filters to presenter.searchTours. applyFilters is the
 * one place those filters are replaced, and both onFilterResult and the text watcher go through
 * it. The presenter answers through the view methods, each of which calls stopLoading first;
 * onDestroy cancels a pending search and unlinks the view.
 */
package com.mivero.ui.tour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.tour.FilterItemEntity;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import app.databinding.SearchResultsBinding;
import app.dispatch2.NotificationCallbackListener;
import app.scroll.EndlessScrollListener;
import app.tour.AllToursAdapter;
import app.tour.FilterAdapter;
import app.tour.detail.DialogCallbacks;
import app.tour.details.AllToursPresenter;
import app.tour.details.AllToursView;
import util.Toasts;

/**
 * The full list of tours behind a "see all" on the tours page. Opened with an "api" extra it shows
 * that named list (with its "query" params) once; otherwise it is a search: the typed text, the
 * filters picked on TourFilterActivity (price, term, begin date, leader) and the sort chosen in
 * the list's header row, 20 tours a page. The active filters show as chips in the header; a chip
 * tap removes that filter.
 */
public class AllToursActivity extends BaseActivity implements AllToursView, AllToursAdapter.ActivityCallback,
        AllToursAdapter.TourListener {

    public static final int DEFAULT_VALUE = 0;
    public static final int PAGE_SIZE = 20;
    /** Typing pauses this long before the search runs. */
    public static final long SEARCH_DELAY_MS = 700L;

    public SearchResultsBinding binding;
    public AllToursPresenter presenter;
    public AllToursAdapter adapter;

    /** Named list shown instead of the search, or empty for the search. */
    public String api = "";
    /**
     * The "query" extra's keys and values in String form, sent with the named-list request.
     */
    public HashMap<String, String> query = new HashMap<>();

    /** Filled by the first search-fields response; the filter screen needs it. */
    public SearchFieldsResponse searchFields;
    /**
     * Price bounds. A value of 0 for both means no price filter, and applyFilters then clears
     * isChangePricePicker.
     */
    public Long minPrice = 0L;
    public Long maxPrice = 0L;
    /** False while the price range is the full range, so no price is sent. */
    public boolean isChangePricePicker = false;
    public String priceLabel = "";
    /** The terms the screen was opened with; the first becomes a chip once the fields arrive. */
    public ArrayList<TermEntity> selectedTerms = new ArrayList<>();
    /**
     * The term filter that is actually sent. It starts as a copy of selectedTerms, and
     * applyFilters replaces its contents in place.
     */
    public ArrayList<TermEntity> terms = new ArrayList<>();
    /** Start-date filter in millis, 0 for none. */
    public long beginDate = 0L;
    /**
     * Empty for no leader filter.
     */
    public String leaderId = "";
    /** The typed search text. */
    public String filterCategory = "";
    /**
     * Sort key sent with each search; applyFilters turns null into "newest".
     */
    public String sortOrder = "newest";

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The delayed search from the latest keystroke, kept so the next keystroke can cancel it.
     */
    public Runnable pendingSearch;
    /**
     * Null for a named list, which has no paging.
     */
    public EndlessScrollListener scrollListener;

    /**
     * Registered in a field initialiser, before the activity is created, because the activity
     * result API requires registration before the activity is started.
     */
    public final ActivityResultLauncher<Intent> filterLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilterResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_tours);
        // Set before reload and loadSearchFields at the end of onCreate, so the presenter has its
        // view when those requests start.
        presenter.view = this;

        Intent intent = getIntent();
        // A missing extra leaves api empty, which makes the screen a search.
        if (intent.getStringExtra("api") != null) api = intent.getStringExtra("api");
        Object params = intent.getSerializableExtra("query");
        // Anything other than a Map is ignored. Keys and values pass through String.valueOf, so a
        // null value is stored as "null".
        if (params instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                query.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        String title = intent.getStringExtra("title");
        setupToolbar(binding.toolbar);
        if (title != null) binding.toolbar.setTitle(title);

        // The "terms" extra is the JSON of the terms the list starts filtered by.
        String termsJson = intent.getStringExtra("terms");
        if (termsJson != null && !termsJson.isEmpty()) {
            ArrayList<TermEntity> parsed = new Gson().fromJson(termsJson, new TourTermsCallback().getType());
            if (parsed != null) {
                // The parsed terms seed both selectedTerms and the active filter terms.
                selectedTerms.addAll(parsed);
                terms.addAll(parsed);
            }
        }

        adapter = new AllToursAdapter();
        adapter.activityCallback = this;
        adapter.tourListener = this;
        adapter.filterListener = new NotificationCallbackListener(this, 0);
        adapter.collectionStore = new DialogCallbacks(this);
        adapter.sharedPrefs = presenter.prefs;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);

        binding.filterButton.setEnabled(false);
        binding.swipeRefresh.setOnRefreshListener(this::reload);
        // Clearing the text fires the text watcher, so it also schedules a fresh search.
        binding.ivClearSearch.setOnClickListener(v -> binding.searchInput.setText(""));

        if (isApiList()) {
            // A named list is one fixed result: no search box and no paging.
            binding.clSearch.setVisibility(View.GONE);
        } else {
            // The page argument is not used; loadPage works out the offset from the rows already
            // shown.
            scrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                    loadPage(false);
                }
            };
            binding.rvList.addOnScrollListener(scrollListener);
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    // Only the last edit within the delay searches.
                    if (pendingSearch != null) handler.removeCallbacks(pendingSearch);
                    // The text is captured now, but it is stored in filterCategory only when the
                    // delay expires.
                    pendingSearch = () -> {
                        filterCategory = text;
                        // All other filters are passed as they stand, so only the text changes,
                        // and the list restarts from the first page.
                        applyFilters(minPrice, maxPrice, filterCategory, terms, beginDate, leaderId, sortOrder, true);
                    };
                    handler.postDelayed(pendingSearch, SEARCH_DELAY_MS);
                }
            });
            presenter.loadSearchFields();
        }
        // Runs in both modes: the named-list request, or the first page of the search.
        reload();
    }

    public boolean isApiList() {
        return api != null && !api.isEmpty();
    }

    /** First page again, with the shimmer shown until it arrives. */
    public void reload() {
        // The empty view is hidden until an answer shows that the list is empty.
        binding.shimmer.setVisibility(View.VISIBLE);
        binding.shimmer.startShimmer();
        binding.emptyView.setVisibility(View.GONE);
        if (isApiList()) {
            presenter.requestApi(api, query);
        } else {
            loadPage(true);
        }
    }

    /**
     * Requests a page of the search. replace starts from the first page; otherwise the next page
     * after the tours already shown (the header row is not a tour).
     */
    public void loadPage(boolean replace) {
        int from = 0;
        if (!replace) {
            // The offset counts the rows shown, minus a leading null entry for the header row. For
            // example, a header plus 20 tours gives 21 rows and asks from 20.
            from = adapter.getItemCount();
            if (from > 0 && adapter.tours.get(0) == null) from--;
            // Only a next-page load shows the bottom spinner; a first-page load relies on the
            // shimmer instead.
            binding.loading.show();
        } else if (scrollListener != null) {
            scrollListener.reset();
        }
        // Prices are sent as 0 unless the picker was changed, so stored bounds without that flag
        // are not sent.
        long low = isChangePricePicker ? minPrice : 0L;
        long high = isChangePricePicker ? maxPrice : 0L;
        presenter.searchTours(leaderId, filterCategory, from, PAGE_SIZE, low, high, terms, beginDate, sortOrder, replace);
    }

    /**
     * Stores the filters, rebuilds the header chips from them and searches again. replace starts
     * the list from the first page.
     */
    public void applyFilters(Long minPrice, Long maxPrice, String filterCategory, ArrayList<TermEntity> terms,
                             long beginDate, String leaderId, String sortOrder, boolean replace) {
        this.minPrice = minPrice == null ? 0L : minPrice;
        this.maxPrice = maxPrice == null ? 0L : maxPrice;
        this.filterCategory = filterCategory == null ? "" : filterCategory;
        // The text watcher passes this.terms itself; clearing first would empty the source too, so
        // the copy is skipped in that case.
        if (terms != this.terms) {
            this.terms.clear();
            if (terms != null) this.terms.addAll(terms);
        }
        this.beginDate = beginDate;
        this.leaderId = leaderId == null ? "" : leaderId;
        this.sortOrder = sortOrder == null ? "newest" : sortOrder;
        // Both bounds at 0 count as no price filter. The flag and label are reset, so no price
        // chip shows.
        if (this.minPrice == 0L && this.maxPrice == 0L) {
            isChangePricePicker = false;
            priceLabel = "";
        }
        updateFilterChips();
        // Only a first-page search brings back the shimmer; a next-page load shows the spinner in
        // loadPage instead.
        if (replace) {
            binding.shimmer.setVisibility(View.VISIBLE);
            binding.shimmer.startShimmer();
        }
        loadPage(replace);
    }

    /** One chip per active filter: price (as its label, or each bound), date, leader, terms; FilterAdapter formats the bounds and the date. */
    public void updateFilterChips() {
        FilterAdapter chips = adapter.filterAdapter;
        // The chip list is rebuilt from scratch each time, so removed filters drop out.
        chips.items.clear();
        if (isChangePricePicker) {
            if (priceLabel != null && !priceLabel.isEmpty()) {
                chips.items.add(new FilterItemEntity(priceLabel, "priceLabel"));
            } else {
                // A bound of 0 gets no chip, so a minimum of 0 with a maximum of 500 shows only
                // the maximum chip.
                if (minPrice > 0) chips.items.add(new FilterItemEntity(String.valueOf(minPrice), "minPrice"));
                if (maxPrice > 0) chips.items.add(new FilterItemEntity(String.valueOf(maxPrice), "maxPrice"));
            }
        }
        if (beginDate > 0) {
            chips.items.add(new FilterItemEntity(String.valueOf(beginDate), "beginDate"));
        }
        if (leaderId != null && !leaderId.isEmpty()) {
            chips.items.add(new FilterItemEntity(leaderId, "leaderId"));
        }
        for (TermEntity term : terms) {
            // Each term gets its own chip, and every term chip has the same "terms" key.
            chips.items.add(new FilterItemEntity(term.getName(), "terms"));
        }
        chips.notifyDataSetChanged();
    }

    /** The filter screen's answer (see TourFilterActivity.submit); a cancel keeps the filters. */
    public void onFilterResult(ActivityResult result) {
        Intent data = result.getData();
        // A missing data intent is treated like a cancel.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
        // The flag and label are set before applyFilters, which clears them again if both prices
        // come back as 0.
        isChangePricePicker = data.getBooleanExtra("isChangePricePicker", false);
        priceLabel = data.getStringExtra("priceLabel") == null ? "" : data.getStringExtra("priceLabel");
        // Gson returns null for a null string, and that null becomes an empty term list below.
        ArrayList<TermEntity> picked = new Gson().fromJson(data.getStringExtra("terms"), new TourTermsCallback().getType());
        // The typed text and the sort order are kept. Every other filter is taken from the result,
        // so a missing leaderId clears the leader filter.
        applyFilters(data.getLongExtra("minPrice", 0L), data.getLongExtra("maxPrice", 0L), filterCategory,
                picked == null ? new ArrayList<>() : picked, data.getLongExtra("beginDate", 0L),
                data.getStringExtra("leaderId"), sortOrder, true);
    }

    /** The rows of a named list; the list has no sort header. */
    public void showTours(ArrayList<TourEntity> tours) {
        stopLoading();
        // A named list is always replaced whole, never appended to.
        adapter.clearTours();
        adapter.addTours(tours, false);
        // The empty view shows only when the adapter ends up with no rows.
        binding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void showServerError() {
        stopLoading();
        Toasts.showMessage(this, R.string.error_server);
    }

    public void showClientError(int code, int messageRes) {
        stopLoading();
        Toasts.showMessage(this, messageRes);
    }

    public void stopLoading() {
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmer.stopShimmer();
        binding.shimmer.setVisibility(View.GONE);
        binding.loading.hide();
    }

    @Override
    public void onTourClick(TourEntity tour) {
        appComponent.openTour(this, tour.getStrWpPostId(), tour.getTourType());
    }

    @Override
    public void onCancel() {
        stopLoading();
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed search, along with anything else posted to this handler, so
        // no search runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // Cleared so late responses do not reach a destroyed screen.
        presenter.view = null;
        super.onDestroy();
    }
}
