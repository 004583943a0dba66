/*
 * Shows one section's full list in either a collections adapter or a migration adapter, chosen by
 * the "products" extra. The extras are read once in onCreate into public fields. The query map is
 * shared state: loadPage writes offset and limit into it before each further fetch, so every
 * request carries the latest page. Pull to refresh reloads the home through the presenter, and
 * onLoadingHome empties whichever adapter exists and restarts at offset 0. Taps on items end in
 * openEntity, which routes by entity type.
 */
package com.mivero.ui.migration;

// "See all" list of one immigration-guide home section (ScreenNavigator.openAllMigrations:
// extras "api", "products" (ImmigrationGuideDto[] or CollectionDto[]), "title", "query", "position"),
// paged 10 at a time through AllMigrationPresenter.

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.migration.adapter.AllMigrationAdapter;
import com.mivero.ui.prime.adapter.AllPrimeCollectionsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import app.callbacks2.MultiCallback;
import app.databinding.ListRefreshBinding;
import app.media2.ImageUtils;
import app.prime.migration.AllMigrationJourneyCallback;
import app.prime.migration.AllMigrationPresenter;
import app.prime.migration.AllMigrationView;
import app.scroll.EndlessScrollListener;
import util.Toasts;

public class AllMigrationActivity extends BaseActivity implements AllMigrationView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used both as the request limit and as the item count below which the scroll listener treats
     * the list as complete.
     */
    public static final int PAGE_SIZE = 10;

    public ListRefreshBinding binding;
    public AllMigrationPresenter presenter;
    public AllMigrationAdapter migrationAdapter;
    public AllPrimeCollectionsAdapter collectionsAdapter;
    public String api;
    public String products;
    /**
     * Passed to every fetch and changed in place by loadPage. An intent without "query" starts
     * with an empty map, so the first fetch sends no offset or limit.
     */
    public Map<String, String> query;
    public int position;
    /**
     * Offset of the last page requested; each load-more adds PAGE_SIZE, giving 0, 10, 20 and so
     * on.
     */
    public int offset = 0;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_migration);
        // presenter must already be set after super.onCreate, and its view is assigned before any
        // fetch so results can reach this screen.
        presenter.view = this;
        setFinishOnClick(binding.toolbarInclude.icon);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.toolbarInclude.title.setText(getIntent().getStringExtra("title"));

        api = getIntent().getStringExtra("api");
        products = getIntent().getStringExtra("products");
        query = (Map<String, String>) getIntent().getSerializableExtra("query");
        if (query == null) query = new HashMap<>();
        position = getIntent().getIntExtra("position", 0);

        RecyclerView list = binding.itemsList;
        // A layout manager set in the layout XML is kept. The cast in the scroll listener below
        // requires it to be a LinearLayoutManager.
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(this));
        if ("CollectionDto[]".equals(products)) {
            collectionsAdapter = new AllPrimeCollectionsAdapter();
            collectionsAdapter.listener = new MultiCallback(this, 10);
            list.setAdapter(collectionsAdapter);
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Item width is half the screen width minus 20 px, e.g. 1080 / 2 - 20 = 520. The
            // height comes from ImageUtils using the full screen width.
            migrationAdapter = new AllMigrationAdapter(dm.widthPixels / 2 - 20, ImageUtils.getImageHeight(dm.widthPixels));
            migrationAdapter.migrationListener = new MultiCallback(this, 10);
            // the item menu (labels) is for admins only
            migrationAdapter.showMenu = presenter.prefs.isAdmin();
            list.setAdapter(migrationAdapter);
        }
        // onLoadMore's page argument is ignored; the next offset comes from the offset field
        // instead.
        list.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) list.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // a short list means the last page was already reached
                if (totalItemsCount < PAGE_SIZE) return;
                loadPage(offset + PAGE_SIZE);
            }
        });
        presenter.fetchItems(api, query, position);
    }

    private void loadPage(int newOffset) {
        offset = newOffset;
        // The same map object is reused, so offset and limit stay in it for refreshes and every
        // later fetch.
        query.put("offset", String.valueOf(offset));
        query.put("limit", String.valueOf(PAGE_SIZE));
        presenter.fetchItems(api, query, position);
    }

    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        // The list is not cleared here; clearing waits until onLoadingHome reports the reloaded
        // home.
        presenter.loadHome();
    }

    /** The home was reloaded: the section starts again from its first page. */
    public void onLoadingHome(ArrayList items) {
        binding.refreshLayout.setRefreshing(false);
        if (migrationAdapter != null) migrationAdapter.clearItems();
        if (collectionsAdapter != null) {
            collectionsAdapter.items.clear();
            collectionsAdapter.notifyDataSetChanged();
        }
        // Resets offset to 0 and fetches the first page with limit PAGE_SIZE.
        loadPage(0);
    }

    /** Sends a tap on an item to its screen; journeys are loaded first. */
    public static void openEntity(AllMigrationActivity ctx, EntityType entityType, String entityId, int index) {
        // JOURNEY is loaded through the journey repository with a callback that holds the
        // presenter, instead of opening a screen directly. APP_PAGE handles only the
        // "page_trip_advisor" id. Other ids, and any type not listed, do nothing.
        switch (entityType) {
            case JOURNEY:
                ctx.presenter.journeyRepository.getJourney(entityId, new AllMigrationJourneyCallback(ctx.presenter));
                break;
            case TOUR:
                ctx.appComponent.openTour(ctx, entityId, TourType.DOMESTIC_PACKAGE);
                break;
            case USER:
                ctx.appComponent.openUser(ctx, entityId);
                break;
            case BUSINESS:
                ctx.appComponent.openBusiness(ctx, entityId);
                break;
            case COLLECTION:
                ctx.appComponent.openCollection(ctx, entityId);
                break;
            case CHECK_IN:
                ctx.appComponent.openCheckin(ctx, entityId, true);
                break;
            case PRIME:
                ctx.appComponent.openPrime(ctx, entityId);
                break;
            case PRIME_ONLY_BOOK:
                ctx.appComponent.openPrimeOnlyBook(ctx, entityId);
                break;
            case IMMIGRATION:
                ctx.appComponent.openSingleMigration(ctx, entityId);
                break;
            case LINK:
                ctx.appComponent.openLink(ctx, entityId);
                break;
            case APP_PAGE:
                if (entityId.equals("page_trip_advisor")) ctx.appComponent.openTripAdvisor(ctx);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFinish() {
        Toasts.showToast(this, getString(R.string.success_do));
    }

    @Override
    public void onRequestStart() {
        binding.refreshLayout.setRefreshing(false);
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
        // A cancelled request stops the spinner and shows the server error message.
        binding.refreshLayout.setRefreshing(false);
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {
        // An empty page only stops the spinner; the list keeps what it already shows.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onRetry() {
    }
}
