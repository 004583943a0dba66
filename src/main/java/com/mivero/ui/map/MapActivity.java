/*
 * Shows businesses as clustered markers on a Google map, or, when launched in edit mode, lets the
 * user pick a spot and returns the camera centre as the result. onCreate binds the views and shows
 * or hides the edit controls, and onResume requests the map only while none has been received.
 * onMapReady then either centres on the passed coordinates or turns the static businessEntities
 * list into cluster items whose snippet holds each business as JSON. Tapping an item decodes that
 * JSON and opens the business, while onConfirmClick returns the latitude, longitude and zoom. The
 * intent extras editBusiness, from_business and singleBusiness choose which path runs.
 */
package com.mivero.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks2.CallbackRouter;

import com.google.maps.android.clustering.view.ClusterRenderer;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocompleteFragment;
import com.google.android.libraries.places.compat.ui.PlaceSelectionListener;
import com.google.gson.Gson;

import app.location.LocationUpdater;
import app.location.LocationCallbackHolder;

import com.google.android.gms.common.api.GoogleApiClient;

import map.ClusterClickHandler;

import com.mivero.ui.search_map.MarkerClusterRenderer;
import mapitems.MapItemData;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.social.action.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MapActivity extends BaseActivity implements OnMapReadyCallback, LocationCallbackHolder {
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.ll_fragment)
    public View llFragment;
    /**
     * onCreate sets this controller's view to the activity before any location updates are
     * started.
     */
    public LocationUpdater locationController;
    public GoogleMap map;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_locator)
    public TextView tvLocator;
    public com.google.maps.android.clustering.ClusterManager<MapItemData> clusterManager;
    public GoogleApiClient locationProvider;
    public LatLng currentLatLng;
    /**
     * Static so callers can fill it before starting this activity; onStop clears it when the screen
     * closes, so it must be refilled before each launch.
     */
    public static ArrayList<BusinessEntity> businessEntities = new ArrayList<>();
    /**
     * Filled from the latitude and longitude extras only in edit mode, where onMapReady centres
     * the camera on it.
     */
    public LatLng selectedLatLng;

    // Opens the business whose JSON is stored in the clicked map item.
    public static boolean selectBusinessEntity(MapActivity mapActivity, MapItemData mapItemData) {
        Objects.requireNonNull(mapActivity);
        // The token only supplies the target type, and the snippet decoded here is the JSON that
        // onMapReady wrote for this business.
        Type type = new BusinessEntityListType(mapActivity).getType();
        BusinessEntity businessEntity = (BusinessEntity) new Gson().fromJson(mapItemData.snippet, type);
        // A null result, such as one decoded from a null snippet, returns false and opens nothing.
        if (businessEntity == null) {
            return false;
        }
        mapActivity.appComponent.openBusiness(mapActivity, businessEntity.getId());
        return true;
    }

    @Override
    public void onCancel() {
    }

    @OnClick
    public void findMyLocation() {
        // MapActivity_ViewBinding wires this to the iv_gps view, so each tap starts location
        // updates again.
        this.locationController.startLocationUpdates();
    }

    @Override
    public void onMapReady(GoogleMap mapController) {
        this.map = mapController;
        // Edit mode only centres on selectedLatLng at zoom 15 and adds no markers, and the search
        // box is wired after this branch.
        if (getIntent().hasExtra("editBusiness") && getIntent().getExtras().getBoolean("editBusiness")) {
            mapController.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(this.selectedLatLng, 15.0f));
        } else {
            // Updates start only when the screen is opened from a business and singleBusiness is
            // present and false, so a missing singleBusiness extra also skips them.
            if (getIntent().hasExtra("from_business") && getIntent().getExtras().getBoolean("from_business") && getIntent().hasExtra("singleBusiness") && !getIntent().getExtras().getBoolean("singleBusiness")) {
                this.locationController.startLocationUpdates();
            }
            mapController.getUiSettings().setZoomControlsEnabled(true);
            this.clusterManager = new com.google.maps.android.clustering.ClusterManager<>(this, mapController);
            // The cluster manager receives camera-idle, marker and info-window events from the
            // map, so it can recluster and dispatch item clicks.
            mapController.setOnCameraIdleListener(this.clusterManager);
            mapController.setOnMarkerClickListener(this.clusterManager);
            mapController.setOnInfoWindowClickListener(this.clusterManager);
            // the renderer gets the same click listeners as the cluster manager
            CallbackRouter itemClickListener = new CallbackRouter(this, 16);
            this.clusterManager.setOnClusterItemClickListener(itemClickListener);
            ClusterRenderer<MapItemData> renderer = this.clusterManager.getRenderer();
            renderer.setOnClusterItemClickListener(itemClickListener);
            this.clusterManager.setOnClusterClickListener(new ClusterClickHandler(mapController, 0));
            this.clusterManager.setRenderer(new MarkerClusterRenderer<>(this, this.map, this.clusterManager, this.currentLatLng));
            this.clusterManager.cluster();
            // Reads the static list filled before launch, and an empty list skips marker creation
            // entirely.
            ArrayList<BusinessEntity> arrayList = businessEntities;
            // Clearing the map first removes markers drawn by any earlier pass.
            this.map.clear();
            if (arrayList.size() > 0) {
                // Each business first becomes MarkerOptions and then a MapItemData with the same
                // position, title and snippet. The snippet carries the whole business as JSON for
                // selectBusinessEntity to decode on tap.
                ArrayList markerOptionsList = new ArrayList();
                Iterator<BusinessEntity> it = arrayList.iterator();
                while (it.hasNext()) {
                    BusinessEntity next = it.next();
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.title(next.getName());
                    markerOptions.position(next.getLatLng());
                    markerOptions.snippet(new Gson().toJson(next));
                    markerOptionsList.add(markerOptions);
                }
                Iterator iterator = markerOptionsList.iterator();
                while (iterator.hasNext()) {
                    MarkerOptions options = (MarkerOptions) iterator.next();
                    this.clusterManager.addItem(new MapItemData(options.getPosition(), options.getTitle(), options.getSnippet()));
                }
                // Clustering again after adding the items makes them appear on the map.
                this.clusterManager.cluster();
            }
            MarkerClusterRenderer<MapItemData> businessRenderer = new MarkerClusterRenderer<>(this, this.map, this.clusterManager, this.currentLatLng);
            this.clusterManager.setRenderer(businessRenderer);
            // With singleBusiness set, the camera centres on the first business at zoom 15, so the
            // list needs at least one entry in that case.
            if (getIntent().hasExtra("singleBusiness") && getIntent().getExtras().getBoolean("singleBusiness")) {
                this.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(businessEntities.get(0).getLatLng(), 15.0f));
            }
        }
        // This runs after either branch, but the autocomplete is wired only in edit mode, where
        // onCreate made its container visible.
        if (getIntent().getBooleanExtra("editBusiness", false)) {
            try {
                // Looked up through the framework fragment manager, not the support manager that
                // holds the map.
                PlaceAutocompleteFragment placeAutocompleteFragment = (PlaceAutocompleteFragment) getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
                placeAutocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onError(Status status) {
                        Log.e("autocompleteFragment", Utils.newBuilder("onPlaceSelected>").append(status.getStatusMessage()).toString());
                    }

                    @Override
                    public void onPlaceSelected(Place place) {
                        Log.e("autocompleteFragment", Utils.newBuilder("onPlaceSelected>").append((Object) place.getAddress()).toString());
                        // Picking a place clears the map, moves the camera there and then animates
                        // to zoom 15. The confirm button later reports wherever the camera ends
                        // up.
                        MapActivity.this.map.clear();
                        GoogleMap map = MapActivity.this.map;
                        LatLng latLng = place.getLatLng();
                        com.google.android.gms.maps.CameraUpdate cameraChange;
                        // The camera move is wrapped so a RemoteException surfaces as an unchecked
                        // RuntimeRemoteException.
                        try {
                            cameraChange = com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng);
                        } catch (RuntimeRemoteException e) {
                            throw e;
                        }
                        map.moveCamera(cameraChange);
                        MapActivity.this.map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15.0f));
                    }
                });
                placeAutocompleteFragment.setHint(getString(R.string.place_autocomplete_search_hint));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map);
        // Binding has to come first, because the visibility calls below use the bound fields.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.locationController.view = this;
        if (getIntent().getBooleanExtra("editBusiness", false)) {
            // Missing extras default to 0.0, so a launch without coordinates centres at latitude
            // 0, longitude 0.
            this.selectedLatLng = new LatLng(getIntent().getDoubleExtra("latitude", 0.0), getIntent().getDoubleExtra("longitude", 0.0));
            // The confirm and search controls appear only in edit mode.
            this.btnConfirm.setVisibility(View.VISIBLE);
            this.tvLocator.setVisibility(View.VISIBLE);
            this.llFragment.setVisibility(View.VISIBLE);
        } else {
            this.btnConfirm.setVisibility(View.GONE);
            this.tvLocator.setVisibility(View.GONE);
            this.llFragment.setVisibility(View.GONE);
        }
        setupToolbar(this.toolbar);
    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {
    }

    @Override
    public void onFailure(int code, BaseResponse baseResponse) {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onResponseCode(int code, BaseResponse baseResponse) {
    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Location updates restart only after the location request succeeds.
        if (requestCode == ConstRequest.LOCATION_REQUEST && resultCode == RESULT_OK) {
            this.locationController.startLocationUpdates();
        }
    }

    @OnClick
    public void onConfirmClick(View view) {
        Intent intent = new Intent();
        // The camera target is returned, not a tapped point. After panning, the result is the new
        // screen centre plus the current zoom.
        intent.putExtra("latitude", this.map.getCameraPosition().target.latitude);
        intent.putExtra("longitude", this.map.getCameraPosition().target.longitude);
        intent.putExtra("zoom", this.map.getCameraPosition().zoom);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A map that was already received is reused, so returning to this screen neither requests
        // it again nor reruns onMapReady.
        if (this.map != null) {
            return;
        }
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onStop() {
        // Clears the shared static list once the screen closes, so stale businesses are not shown
        // on the next launch; a screen recreated after rotation still reads it.
        if (businessEntities != null && isFinishing()) {
            businessEntities.clear();
        }
        super.onStop();
    }
}
