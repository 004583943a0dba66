/*
 * Shows two lists of businesses, similar and suggested, plus an embedded map. onCreateView
 * inflates the layout, binds the views and calls setupRecyclerViews. That method gives each list
 * its adapter, makes a tapped entry open that business, and calls loadPlaces once a list has grown
 * long enough while scrolling. page and isLoading are the state those scroll listeners share; the
 * map gets the raw map style, and tapping it opens the map screen with entities.
 */
package com.mivero.ui.business.fragment;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.adapter.BusinessSuggestAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

import app.network.callback.ResponseCallback;

import app.scroll.EndlessScrollListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MapStyleOptions;

public class FragmentBusinessNearBy extends BaseFragment implements ResponseCallback, OnMapReadyCallback {

    /**
     * Set to 1 by the similar list's scroll listener; isLoading lowers that list's load threshold
     * from 20 items to 19.
     */
    public int page = 0;
    public boolean isLoading = false;
    public BusinessSuggestAdapter similarAdapter = new BusinessSuggestAdapter();
    public BusinessSuggestAdapter suggestAdapter = new BusinessSuggestAdapter();
    public ArrayList<BusinessEntity> entities = new ArrayList<>();

    @BindView(R.id.rv_similar) public RecyclerView rvSimilar;
    @BindView(R.id.rv_suggest) public RecyclerView rvSuggest;
    @BindView(R.id.tv_similar) public TextView tvSimilar;
    @BindView(R.id.tv_suggest) public TextView tvSuggest;

    /**
     * Kept between onCreateView calls so the previous view can be detached before a new one is
     * inflated.
     */
    public View rootView;
    public GoogleMap googleMap;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // we need to remove this rootView from its parent
            // in order to avoid parent already has a child exception
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        try{
            // Passing container with attachToRoot false applies its layout params to the root
            // without adding the view to it.
            rootView = inflater.inflate(R.layout.fragment_business_nearby, container, false);
            ButterKnife.bind(this, rootView);
            setupRecyclerViews();
        }catch (InflateException e) {
            // On an inflate failure the previous rootView is returned: null on first creation,
            // otherwise the one just detached.
            e.printStackTrace();
            return rootView;
        }
        throw null;
    }

    public final void setupRecyclerViews() {
        // similar places adapter
        rvSimilar.setAdapter(similarAdapter);
        // Each adapter's listener is set in the other list's block, yet both send a tapped entity
        // to openBusiness.
        suggestAdapter.listener = entity -> openBusiness(this, entity);
        // The cast needs rvSimilar's layout manager to be a LinearLayoutManager, and this method
        // must run after ButterKnife.bind so the RecyclerViews are set.
        rvSimilar.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvSimilar.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The field is qualified because the page parameter hides it. With isLoading
                // false, 20 items are needed before a load; with it true, 19 are enough, and page
                // becomes 1 first.
                if (totalItemsCount > (isLoading ? 18 : 19)) {
                    FragmentBusinessNearBy.this.page = 1;
                    loadPlaces();
                }
            }
        });
        // suggest places adapter
        rvSuggest.setAdapter(suggestAdapter);
        similarAdapter.listener = entity -> openBusiness(this, entity);
        rvSuggest.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvSuggest.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The suggest list loads once it has 20 or more items, regardless of isLoading,
                // and leaves page untouched.
                if (totalItemsCount > 19) {
                    loadPlaces();
                }
            }
        });
    }

    private void loadPlaces() {
        throw null;
    }

    public static void openBusiness(FragmentBusinessNearBy listener, BusinessEntity entity) {
        listener.navigator.openBusiness((ComponentActivity)listener.getActivity(), entity.getId());
    }

    @Override
    public void onMapReady(GoogleMap mapController) {
        googleMap = mapController;
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        // loadRawResourceStyle reads the style JSON from res/raw and throws
        // Resources.NotFoundException if that resource is missing.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
        throw null;
    }

    @OnClick public void onMapClick(){
        // Unlike the about screen, this sends the fragment's entities list with both flags false.
        navigator.openBusinessMap(getActivity(), entities, false, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        throw null;
    }

    /**
     * These ResponseCallback hooks are empty, so request events do nothing here.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse data) {

    }

    @Override
    public void onSuccess2(BaseResponse data) {

    }

    @Override
    public void onEmpty(@Nullable BaseResponse data) {

    }

    @Override
    public void onFailure(int code, BaseResponse data) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRequestFinish() {

    }
}
