/*
 * A map search screen with a GoogleMap, meta tag chips, a text search list, and a horizontally
 * snapping list of place suggestions that are mirrored as map markers. onCreate binds the views,
 * wires the adapters and scroll listeners, and requests the map asynchronously. It then loads meta
 * tags through SearchMapPresenter when the network is available and shows a no-internet message
 * otherwise. searchController must be set before onCreate, which dereferences it, and its view is
 * cleared in onDestroy. addSuggestions takes suggestion batches and needs the map to be ready
 * whenever a batch is non-empty.
 */
package com.mivero.ui.search_map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.search_map.adapter.MapSuggestAdapter;
import com.mivero.ui.search_map.adapter.MetaMapAdapter;
import com.mivero.ui.search_map.adapter.SearchMapAdapter;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import app.base.BaseActivity;

import app.searchmap.MetaTagsLoadCallback;
import app.searchmap.SearchMapPresenter;
import app.searchmap.SearchMapTarget;

import app.callbacks2.MultiCallback;
import app.callbacks2.SearchTourRunnable;

import app.dispatch2.ClickRouter;
import app.dispatch2.MultiCallbackHandler;

import app.listeners3.AppCallbacks;

import app.scroll.EndlessScrollListener;

import admin.slider.ActionDispatcher;

import paging.PagingScrollListener;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import markers.PlaceMarker;

import util.Toasts;

import com.mivero.ui.search_map.MarkerClusterRenderer;

import java.util.ArrayList;

public class SearchMapActivity extends BaseActivity implements OnMapReadyCallback, SearchMapTarget {
    public static final int defaultIndex = 0;

    @BindView(R.id.rv_meta)
    public RecyclerView rvMeta;
    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;
    @BindView(R.id.rv_places)
    public RecyclerView rvPlace;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.tv_here_search)
    public TextView tvHereSearch;
    @BindView(R.id.ll_progress)
    public View llProgress;


    /**
     * Built in onCreate, because it needs this activity.
     */
    public MetaMapAdapter metaAdapter;
    public SearchMapAdapter searchAdapter = new SearchMapAdapter();
    public MapSuggestAdapter suggestAdapter = new MapSuggestAdapter();

    public ArrayList<BusinessEntity> businessEntities = new ArrayList<>();
    public String query = null;
    public boolean searchEnabled = true;
    public int selectedIndex = -1;
    public GoogleMap mapPresenter;
    /**
     * onSearchHere sets mapCenter to the camera target; it is then the centre for business loads.
     */
    public LatLng pendingLatLng, mapCenter;
    public SearchMapPresenter searchController;
    /**
     * Increased by every addSuggestions call and sent to searchNearby as its page.
     */
    public int pageNumber;
    public GoogleApiClient connectivity;


    /**
     * A false clear empties the adapter first; a true clear appends. Example: 10 suggestions are
     * shown and a batch of 5 arrives with clear true. Rows 10 to 14 are inserted, and markers are
     * drawn for all 15, since hideLoading has just cleared the map.
     */
    public void addSuggestions(ArrayList<BusinessEntity> entities, boolean clear) {
        // Counts every call, including ones whose batch is null.
        pageNumber++;
        if (!clear) suggestAdapter.clearEntities();
        hideLoading();
        // Suggestions show again only while the search result list is empty.
        if (searchAdapter.getItemCount() <= 0)
            rvPlace.setVisibility(View.VISIBLE);
        if (entities != null) {
            // The old size is taken before addAll, so notifyItemRangeInserted gets the first new
            // position.
            int size = suggestAdapter.entities.size();
            suggestAdapter.entities.addAll(entities);
            suggestAdapter.notifyItemRangeInserted(size, entities.size());
        }
        // A null or empty batch adds no markers.
        if (entities != null && entities.size() > 0) {
            ArrayList<PlaceMarker> markerOptionsList = new ArrayList<>();
            PlaceMarker optionsMarker;
            // Markers come from the whole adapter list, not just the new batch, because
            // hideLoading removed every marker.
            for (BusinessEntity entry : suggestAdapter.entities) {
                optionsMarker = new PlaceMarker();
                optionsMarker.title = entry.getName();
                optionsMarker.setPosition(entry.getLatLng());
                // Each marker carries its entity, serialised to JSON by Gson, as the snippet.
                optionsMarker.snippet = new Gson().toJson(entry);
                markerOptionsList.add(optionsMarker);
            }
            for (PlaceMarker options : markerOptionsList) {
                // mapPresenter is dereferenced here, so a non-empty batch needs onMapReady to have
                // run.
                mapPresenter.addMarker(new MarkerOptions().position(options.position).title(options.title).snippet(options.snippet));
            }
        }
    }

    /**
     * Hides the progress view and removes everything drawn on the map; a map that is not ready yet
     * is skipped.
     */
    public final void hideLoading() {
        llProgress.setVisibility(View.GONE);
        GoogleMap mapController = this.mapPresenter;
        if (mapController != null)
            mapController.clear();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapPresenter = googleMap;
    }

    public void showNoInternet() {
        Toasts.showMessage(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_map);
        ButterKnife.bind(this, getWindow().getDecorView());
        // searchController must already exist here; its view now points at this activity.
        searchController.view = this;
        metaAdapter = new MetaMapAdapter(this);
        rvMeta.setAdapter(metaAdapter);
        rvPlace.setAdapter(suggestAdapter);
        rvSearch.setAdapter(searchAdapter);
        searchAdapter.itemClickListener = new ActionDispatcher(this, 27);
        metaAdapter.selectListener = new ClickRouter(this, 24);
        suggestAdapter.rateListener = new MultiCallbackHandler(this, 17);
        suggestAdapter.routeListener = new AppCallbacks(this, 28);
        // PagerSnapHelper settles rvPlace on one item per fling; the same helper is also handed to
        // PagingScrollListener below.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPlace);
        rvPlace.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvPlace.getLayoutManager()) {
            @Override
            public void onLoadMore(int totalItemsCount, int page, RecyclerView view) {
                // Page values up to 14 request nothing. Above that, a null query calls
                // loadTopBusinesses around mapCenter with the listener's page. Any other query
                // runs a nearby search at the current camera target, using pageNumber instead of
                // page.
                if (page > 14) {
                    if (query == null)
                        searchController.loadTopBusinesses(mapCenter, page, 15, null, true);
                    else
                        searchController.searchNearby(mapPresenter.getCameraPosition().target.latitude, mapPresenter.getCameraPosition().target.longitude, query, pageNumber, "");
                }
            }
        });
        rvPlace.addOnScrollListener(new PagingScrollListener(snapHelper, PagingScrollListener.ScrollMode.NOTIFY_ON_SCROLL, new MultiCallback(this, 22)));
        ((SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        SearchMapPresenter presenter = this.searchController;
        // Meta tags are fetched only when the network is up. Otherwise the presenter's view, cast
        // to this activity type, shows the no-internet message.
        if (presenter.locationClient.isNetworkAvailable()) {
            presenter.businessRepository.getMetaTags(false, new MetaTagsLoadCallback(presenter));
        } else {
            ((SearchMapActivity) presenter.view).showNoInternet();
        }
    }

    @OnClick
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick
    public void findMyLocation() {
        // A direct tap passes false; a successful return from the location request in
        // onActivityResult passes true.
        this.searchController.locateUser(false);
    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse data) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse data) {

    }

    @Override
    public void onRequestStart() {
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onCancel() {
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(this, getString(R.string.error_server));

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ConstRequest.LOCATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                this.searchController.locateUser(true);
            }
        }
    }

    @OnClick
    public void onSearchClear() {
        // setText fires onSearchTextChanged through the watcher, which hides tvClear, shows rvMeta
        // and clears the search results.
        etSearch.setText("");
        rvPlace.setVisibility(View.VISIBLE);
    }

    @OnTextChanged
    public void onSearchTextChanged(Editable cs) {
        if (cs.toString().isEmpty()) {
            tvClear.setVisibility(View.GONE);
            rvMeta.setVisibility(View.VISIBLE);

        } else {
            rvMeta.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
        }
        // More than three characters posts a SearchTourRunnable with the text after 700 ms. For
        // example, 'pizz' schedules one, while 'piz' clears the search results. Later edits do not
        // cancel runnables that are already queued.
        if (cs.toString().length() > 3 && searchEnabled) {
            String text = cs.toString();
            new Handler()
                    .postDelayed(new SearchTourRunnable(this, text, 9), 700);
        } else {
            searchAdapter.clearItems();
        }
        // Reset after every change, so a false value suppresses only one change's search.
        searchEnabled = true;
    }

    @Override
    public void onDestroy() {
        searchController.view = null;
        super.onDestroy();
    }

    @OnClick
    public void onSearchHere() {
        LatLng latLng;
        // A map that is not ready leaves mapPresenter null; the NullPointerException is caught and
        // printed, and nothing is searched.
        try {
            if (mapPresenter.getCameraPosition() != null) {
                // hideLoading clears the old markers before the progress view is shown for the new
                // search.
                this.hideLoading();
                llProgress.setVisibility(View.VISIBLE);
                tvHereSearch.setVisibility(View.GONE);
                latLng = mapPresenter.getCameraPosition().target;
                mapCenter = latLng;
                suggestAdapter.clearEntities();
                // More than three typed characters run a business search from page 0 around the
                // new centre. Otherwise loadTopBusinesses starts from page 0 around mapCenter and
                // is passed the query field, which may be null.
                if (etSearch.getText().length() > 3) {
                    searchController.searchBusinessList(mapCenter, null, 0, true, etSearch.getText().toString(), null);
                } else
                    searchController.loadTopBusinesses(mapCenter, 0, 15, query, false);

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
