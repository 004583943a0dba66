/*
 * The map page of adding a business lets the user pan a map and saves the camera's centre as the
 * business location. onCreateView registers with the presenter and requests the map after 2 s.
 * onMapReady moves the map's my-location button and clicks it to start a location lookup. The
 * presenter answers through onMyLocationReceived, which centres the camera, or onGpsOff, which
 * shows the location-settings dialog. Next or pick copies the camera target into the shared
 * businessEntity and advances the host activity.
 */
package com.mivero.ui.add_business.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.presenter.addBusiness.BusinessMapContract;
import com.mivero.presenter.addBusiness.BusinessMapPresenter;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.home.HomeFragment;
import com.mivero.views.LoadingTextButton;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

public class FragmentBusinessMap extends BaseFragment implements OnMapReadyCallback, BusinessMapContract.View {


    @Inject
    AddBusinessActivity activity;
    @Inject
    BusinessMapPresenter presenter;

    @BindView(R.id.btn_next_step_page)
    LoadingTextButton btnNext;
    /**
     * Null until onMapReady, so handlers that use it before then throw.
     */
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    /**
     * Built once on the first enableLoc call and reused on later calls.
     */
    private GoogleApiClient googleApiClient;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_map, container, false);
        ButterKnife.bind(this, rootView);
        presenter.takeView(this);

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map fragment is found right away, but the map itself is requested only after 2000
        // ms, so the map stays unavailable for at least that long.
        new Handler().postDelayed(() -> {
            mapFragment.getMapAsync(this);
        }, 2000);
        return rootView;
    }

    public void onBackClick() {
        // Not bound to the back view, which only goes to the previous page (onBackClick(View)).
        getActivity().finish();
    }

    @OnClick(R.id.tv_back)
    public void onBackClick(View view) {
        // Goes back to the previous page of the host activity without finishing it.
        activity.previousPage();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        presenter.setMyLocationEnabled(googleMap);
        // Look up the map's built-in my-location button and move it to the bottom right
        View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        // The button's default behaviour is replaced by the presenter's location lookup, and the
        // callback passed here ignores the result.
        locationButton.setOnClickListener(v -> presenter.startLocationFinding(location -> {
        }));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // Adding the rule with 0 removes the top alignment, so the button sits at the bottom right
        // with 30 px margins.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rlp.setMargins(30, 30, 30, 30);
        // Starts a location lookup as soon as the map is ready, without waiting for a tap.
        locationButton.callOnClick();
    }

    @OnClick({R.id.btn_next_step_page, R.id.btn_pick_location})
    public void onNextPageClick() {
        // Any exception is swallowed, so a tap before the map is ready, while googleMap is null,
        // does nothing.
        try {

            // Both buttons save the camera target, which is the centre of the visible map, not the
            // device's location.
            activity.businessEntity.setLatitude(googleMap.getCameraPosition().target.latitude);
            activity.businessEntity.setLongitude(googleMap.getCameraPosition().target.longitude);
            activity.nextPage();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLocationPermissionDenied() {

    }

    @Override
    public void onMyLocationReceived(LatLng loc) {
        // Centres the map on the received point at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(loc.latitude, loc.longitude), 15));
    }

    private void enableLoc() {
        // Connects once when the client is first built and connects again whenever the connection
        // is suspended.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(connectionResult -> Log.d("Locating", "Location error " + connectionResult.getErrorCode())).build();
            googleApiClient.connect();
        }

        // High accuracy with a 1000 ms interval; the request is used only to check the device's
        // location settings and does not start updates.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow shows the settings dialog without its "never" choice.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(locationSettingsResult -> {
            final Status status = locationSettingsResult.getStatus();
            // Only RESOLUTION_REQUIRED is handled, by showing the system dialog under the request
            // code that onActivityResult checks; other statuses are ignored.
            if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    status.startResolutionForResult(getActivity(), HomeFragment.LOCATION_REQUEST);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        });
    }

    @Override
    public void onGpsOff() {
        enableLoc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted dialog for that request code turns GPS on through the presenter.
        if (requestCode == HomeFragment.LOCATION_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.turnGpsOn();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
