/*
 * A map search fragment that holds a GoogleMap, a search box and suggestion and search-result
 * lists, and ties markers to suggestion rows. selectEntity parses a marker's snippet as
 * BusinessEntity JSON and moves the camera to that entity. It then finds the entity's row in
 * suggestAdapter by id and marks that row through the adapter's defaultViewType. Text changes
 * toggle the clear button and the meta list, and for more than three characters they post a
 * DelayedClearTask 700 ms later. onSearchHere takes the camera target as the new search centre.
 * onMapReady stores the map and setUserVisibleHint records visibility, and each checks the state
 * the other sets.
 */
package com.mivero.ui.search_map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.search_map.adapter.MapSuggestAdapter;
import com.mivero.ui.search_map.adapter.SearchMapAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import app.base.BaseFragment;

import app.callbacks2.DelayedClearTask;

import app.network.callback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.CameraUpdateFactory;

import util.Toasts;

import mapitems.MapItemData;

public class MapsFragment extends BaseFragment implements OnMapReadyCallback, ResponseCallback {
    public static final int defaultIndex = 0;
    @BindView(R.id.iv_menu)
    public ImageView ivMenu;
    /**
     * Both fields share this declaration; MapsFragment_ViewBinding sets ivUpdateDot from
     * iv_update_dot and ivSubscriptionType from iv_subscription_type.
     */
    @BindView(R.id.iv_subscription_type)
    public ImageView ivUpdateDot, ivSubscriptionType;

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


    public SearchMapAdapter searchAdapter = new SearchMapAdapter();
    public MapSuggestAdapter suggestAdapter = new MapSuggestAdapter();
    public String query = null;
    /**
     * True lets the next text change start a search; onSearchTextChanged sets it back to true
     * after every change.
     */
    public boolean searchEnabled = true;
    public int selectedIndex = -1;
    public boolean userVisible;
    public GoogleMap mapPresenter;
    /**
     * Set by onSearchHere to the camera target at the time of the tap.
     */
    public LatLng selectedLatLng;

    public MapsFragment() {
        new ArrayList<>();
    }

    /**
     * Returns true when the snippet parses to an entity. Example: suggestions have ids A, B and C,
     * the entity is B, and C was highlighted before. The index becomes 1, the camera zooms to B,
     * and rows 2 and 1 are both refreshed, so the old highlight clears and the new one shows.
     */
    public static boolean selectEntity(MapsFragment f, MapItemData data) {
        Type type = new MapBusinessEntityAdapter(f).getType();
        // Gson returns null for a null snippet, which skips the whole selection.
        BusinessEntity entry = new Gson().fromJson(data.snippet, type);
        int index = 0;
        if (entry != null) {
            // Zoom level 15 is applied with an immediate camera move, not an animation.
            f.mapPresenter.moveCamera(CameraUpdateFactory.newLatLngZoom(entry.getLatLng(), 15.0F));
            // A linear scan by id; the first matching row wins.
            for (index = 0; index < f.suggestAdapter.getItemCount(); index++) {
                if (f.suggestAdapter.entities.get(index).getId().equals(entry.getId()))
                    break;
            }
            // -1 when the entity is not in the suggestion list
            if (index >= f.suggestAdapter.getItemCount())
                index = -1;
            f.rvPlace.scrollToPosition(index);
            MapSuggestAdapter adapter = f.suggestAdapter;
            // defaultViewType holds the highlighted row; the previous row is refreshed only if it
            // held a real index.
            int prevIndex = adapter.defaultViewType;
            adapter.defaultViewType = index;
            if (prevIndex > -1)
                adapter.notifyItemChanged(prevIndex);
            adapter.notifyItemChanged(index);
            return true;
        }
        // Reached only when parsing gave no entity; with defaultIndex at 0 this returns false.
        return defaultIndex != 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);
        throw null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        if (userVisible && mapPresenter != null)
            throw null;
    }

    @OnClick
    public void findMyLocation() {
        throw null;
    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse data) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ConstRequest.LOCATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK)
                throw null;
        }
    }

    @Override
    public void onMapReady(GoogleMap mapPresenter) {
        this.mapPresenter = mapPresenter;
        if (userVisible) {
            throw null;
        }
    }


    @Override
    public void onRequestStart() {
        llProgress.setVisibility(View.GONE);
        Toasts.showToast(getActivity(), R.string.error_server);
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onCancel() {
        llProgress.setVisibility(View.GONE);
        Toasts.showToast(getActivity(), R.string.error_server);
    }

    @OnClick
    public void onSearchClear() {
        // setText fires onSearchTextChanged through the text watcher, which hides tvClear, shows
        // rvMeta and clears the search results.
        etSearch.setText("");
        rvPlace.setVisibility(View.VISIBLE);
    }

    @OnTextChanged
    public void onSearchTextChanged(Editable cs) {
        // An empty box shows the meta tags and hides the clear button; any text does the reverse.
        if (cs.toString().isEmpty()) {
            tvClear.setVisibility(View.GONE);
            rvMeta.setVisibility(View.VISIBLE);
        } else {
            rvMeta.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
        }
        // Example: typing 'cafe' (4 characters) posts a task with that text 700 ms later, while
        // 'caf' clears the search results. Each change posts its own task, and earlier tasks stay
        // queued.
        if (cs.toString().length() > 3 && searchEnabled) {
            String text = cs.toString();
            new Handler()
                    .postDelayed(new DelayedClearTask(this, text, 5), 700);
        } else {
            searchAdapter.clearItems();
        }
        searchEnabled = true;
    }

    @OnClick
    public void onSearchHere() {
        LatLng latLng;
        // With no map yet, mapPresenter is null, so the NullPointerException is caught and printed
        // and the tap does nothing.
        try {
            if (mapPresenter.getCameraPosition() != null) {
                llProgress.setVisibility(View.GONE);
                GoogleMap osmUtility = this.mapPresenter;
                if (osmUtility != null)
                    osmUtility.clear();
                // The map has been cleared of all markers before the progress view is shown again.
                llProgress.setVisibility(View.VISIBLE);
                tvHereSearch.setVisibility(View.GONE);
                latLng = mapPresenter.getCameraPosition().target;
                selectedLatLng = latLng;
                // Old suggestions are removed before the search around the new centre.
                suggestAdapter.clearEntities();
                if (etSearch.getText().length() > 3) {
                    etSearch.getText().toString();
                    throw null;
                }
                throw null;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
