/*
 * Shows a pageable list of either prime items or collections, fetched from an API URL passed in
 * the intent. The "products" extra picks the adapter: "PrimeDto[]" or "CollectionDto[]". Any other
 * value sets up no adapter and makes no request. Each branch loads the first page through
 * AllPrimePresenter and adds an EndlessScrollListener that asks for further pages with offset and
 * limit query parameters. Item taps go through openEntity, which maps an entity type to the screen
 * to open. Pull-to-refresh calls the presenter's loadHome, and the presenter reports back through
 * the AllPrimeView methods.
 */
package com.mivero.ui.prime;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.adapter.AllPrimeAdapter;
import com.mivero.ui.prime.adapter.AllPrimeCollectionsAdapter;

import app.databinding.RecyclerRefreshBinding;

import app.base.BaseActivity;

import app.media2.ImageUtils;

import app.prime2.AllPrimeView;
import app.prime2.AllPrimePresenter;
import app.prime2.AllPrimeJourneyCallback;

import app.scroll.EndlessScrollListener;

import util.Toasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AllPrimeActivity extends BaseActivity implements AllPrimeView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fallback when the intent has no "position" extra.
     */
    public static final int DEFAULT_POSITION = 0;

    public RecyclerRefreshBinding binding;

    public AllPrimePresenter presenter;
    public AllPrimeAdapter primeAdapter;
    public AllPrimeCollectionsAdapter collectionsAdapter;

    /**
     * Read once from the intent in onCreate and reused for every page request. queryParams is
     * changed in place as pages advance.
     */
    public String apiUrl;
    public String productsType;
    public Map<String, String> queryParams;

    public int position;

    /**
     * Starts at 0 and grows by 10 for each further page requested. pageSize is sent as the limit.
     */
    public int offset = 0;
    public int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_all_prime, null, false);
        setContentView(binding.getRoot());

        // Registers this activity as the presenter's view before any request is made, so results
        // have somewhere to go.
        presenter.view = this;

        setFinishOnClick(binding.toolbar.icon);

        binding.toolbar.title.setText("راهنمای سفر");

        binding.refresh.setOnRefreshListener(this);

        binding.toolbar.toolbar.setTitle(getIntent().getStringExtra("title"));
        apiUrl = getIntent().getStringExtra("api");
        productsType = getIntent().getStringExtra("products");
        // The "query" extra must be a HashMap or absent. Absent gives null, which the paging code
        // then writes into.
        queryParams = (HashMap<String, String>) getIntent().getSerializableExtra("query");
        position = getIntent().getIntExtra("position", DEFAULT_POSITION);

        // The "products" extra must be present, since equals is called on it.
        if (productsType.equals("PrimeDto[]")) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // Each item is half the screen width minus 20 pixels: a 1080-pixel screen gives 520.
            // The height is derived from the full screen width.
            int width = screenWidth / 2 - 20;
            int height = ImageUtils.getImageHeight(screenWidth);

            primeAdapter = new AllPrimeAdapter(width, height);
            binding.list.setAdapter(primeAdapter);

            primeAdapter.listener = (type, id, index) -> openEntity(this, type, id, index);
            primeAdapter.collectionListener = (type, id) -> appComponent.openCollection(this, id);
            // Label and move-to-top taps are accepted but do nothing here.
            primeAdapter.labelListener = (type, id, labels, index) -> {
            };
            primeAdapter.moveToTopListener = (id, count) -> {
            };

            // The item menu is shown only for admin users.
            primeAdapter.showMenu = presenter.prefsRepository.isAdmin();

            presenter.loadPrimeApi(apiUrl, queryParams, position);

            // The first request uses queryParams as passed in. After a full first page, offset
            // becomes 10 and the request carries offset=10 and limit=10; the next page uses
            // offset=20. The list's layout manager from the layout must be a LinearLayoutManager
            // or a subclass.
            binding.list.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.list.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // a short list means the last page was already reached
                    if (totalItemsCount < 10)
                        return;
                    offset += 10;
                    queryParams.put("offset", offset + "");
                    queryParams.put("limit", pageSize + "");

                    presenter.loadPrimeApi(apiUrl, queryParams, position);
                }
            });
        } else if (productsType.equals("CollectionDto[]")) {
            collectionsAdapter = new AllPrimeCollectionsAdapter();
            // An explicit vertical LinearLayoutManager is set before the EndlessScrollListener,
            // which reads and casts it.
            LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layout);
            binding.list.setAdapter(collectionsAdapter);

            collectionsAdapter.listener = (type, id, index) -> openEntity(this, type, id, index);

            presenter.loadPrimeApi(apiUrl, queryParams, position);

            binding.list.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.list.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // a short list means the last page was already reached
                    if (totalItemsCount < 10)
                        return;
                    offset += 10;
                    queryParams.put("offset", offset + "");
                    queryParams.put("limit", pageSize + "");

                    presenter.loadPrimeApi(apiUrl, queryParams, position);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        binding.refresh.setRefreshing(true);
        presenter.loadHome();
    }

    /**
     * A journey is first fetched through the repository, and AllPrimeJourneyCallback handles the
     * result. The other types open their screen directly. APP_PAGE reacts only to
     * "page_trip_advisor", and unlisted types do nothing.
     */
    public static void openEntity(AllPrimeActivity ctx, EntityType entityType, String entityId, int index) {
        switch (entityType) {
            case JOURNEY: {
                ctx.presenter.journeyRepository.getJourney(entityId, new AllPrimeJourneyCallback(ctx.presenter));
            }
            break;
            case TOUR: {
                ctx.appComponent.openTour(ctx, entityId, TourType.DOMESTIC_PACKAGE);
            }
            break;
            case USER: {
                ctx.appComponent.openUser(ctx, entityId);
            }
            break;
            case BUSINESS: {
                ctx.appComponent.openBusiness(ctx, entityId);
            }
            break;
            case COLLECTION: {
                ctx.appComponent.openCollection(ctx, entityId);
            }
            break;
            case CHECK_IN: {
                ctx.appComponent.openCheckin(ctx, entityId,true);
            }
            break;
            case PRIME: {
                ctx.appComponent.openPrime(ctx, entityId);
            }
            break;
            case PRIME_ONLY_BOOK: {
                ctx.appComponent.openPrimeOnlyBook(ctx, entityId);
            }
            break;
            case LINK: {
                ctx.appComponent.openLink(ctx, entityId);
            }
            break;
            case APP_PAGE: {
                if (entityId.equals("page_trip_advisor"))
                    ctx.appComponent.openTripAdvisor(ctx);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Stops the refresh spinner. The prime adapter is cleared when productsType equals "PrimeDto",
     * the collections adapter when it equals "CollectionDto"; the result list itself is not read
     * here.
     */
    public void onItemsLoaded(ArrayList<HomeItemEntity> result) {
        binding.refresh.setRefreshing(false);
        if (productsType.equals("PrimeDto"))
            primeAdapter.clearItems();
        else if (productsType.equals("CollectionDto")) {
            collectionsAdapter.items.clear();
            collectionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess() {
        // The only AllPrimeView callback with visible feedback. The loading and error hooks below
        // are empty.
        Toasts.showMessage(this, getString(R.string.success_do));
    }

    @Override
    public void showLoading() { }

    @Override
    public void onRequestError(int id, BaseResponse baseResponse) { }

    @Override
    public void onError(BaseResponse baseResponse) {

    }


    @Override
    public void onRequestFailure(int id, BaseResponse baseResponse) { }

    @Override
    public void onFailure(BaseResponse baseResponse) { }

    @Override
    public void onNetworkError() { }

    @Override
    public void onTimeout() { }

    @Override
    public void hideLoading() { }

}
