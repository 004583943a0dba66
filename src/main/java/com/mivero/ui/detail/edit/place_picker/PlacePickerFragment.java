/*
 * Lets the user pick a point on a map and returns it to the calling activity. The starting point
 * arrives as "lat" and "long" intent extras. Once the map is ready, a single custom marker is
 * placed there, and each map tap moves the marker and replaces selectedLocation. The done button
 * sends that point back under the same two keys. Location fixes from the system are stored in
 * MiveRoManager, and a one-shot listener lets the my-location button or a returned GPS settings
 * dialog zoom to the user once a fix arrives.
 */
package com.mivero.ui.detail.edit.place_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.ui.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class PlacePickerFragment extends BaseFragment implements OnMapReadyCallback, LocationListener {
    /**
     * Request code for the GPS settings dialog; onActivityResult matches incoming results against
     * it.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 0x10;
    private GoogleMap map;
    private LocationManager locationManager;
    private MiveRoManager miveRoManager;
    private View doneButton;
    private Marker marker;
    /**
     * Height of the hint view in pixels. It stays 0 until the first layout pass, and
     * setUpMapPadding uses that 0 to tell whether layout has happened yet.
     */
    private int hintHeight;
    private SupportMapFragment mapFragment;
    private android.widget.ProgressBar progressBar;
    @Nullable
    private OnLocationFoundListener onLocationFoundListener;
    private boolean isDrawed;
    /**
     * The point that will be returned: set from the intent in onCreate and replaced on every
     * marker move.
     */
    private LatLng selectedLocation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Missing extras default to 0.0, so without them the picker opens at latitude 0, longitude
        // 0.
        selectedLocation = new LatLng(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("long", 0.0));
        miveRoManager = MiveRoManager.getInstance(getContext());
        miveRoManager.checkGooglePlayAvailablity(getActivity());
    }

    @Override
    protected void setUpViews(View view) {
        doneButton = view.findViewById(R.id.done_fifth_add);
        progressBar = ((ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog));
        mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        // onMapReady is called back later, so map is still null for the rest of this method.
        mapFragment.getMapAsync(this);

        final View hintView = view.findViewById(R.id.hint_fifth_add);
        // The listener runs on every layout pass, not just the first, so the padding follows any
        // change in the hint's height.
        hintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hintHeight = hintView.getHeight();
                // Layout can finish before the map is ready. In that case only hintHeight is
                // stored here, and setUpMapPadding applies it from onMapReady; whichever of the
                // two happens last sets the padding.
                if (map != null) {
                    map.setPadding(0, hintHeight + Util.dpToPx(8), 0, 0);
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fifth_add;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        setUpDoneButton();
        // map must be assigned before moveMarkerToLocation, which adds the marker to it.
        this.map = googleMap;
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
        });

        moveMarkerToLocation(selectedLocation);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 15));
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latlng) {
                moveMarkerToLocation(latlng);
            }
        });
        // startLocationFinding and setMyLocationEnabledOnMap do nothing unless fine or coarse
        // location permission is already granted; no permission is requested here.
        startLocationFinding();
        setMyLocationEnabledOnMap();
        setUpLacationButton();
        setUpMapPadding();
    }

    public void setUpMapPadding() {

        // A zero height means the hint has not been laid out yet, and the global layout listener
        // will set the padding later. For example, a 120 px hint gives a top padding of 120 plus
        // Util.dpToPx(8).
        if (hintHeight != 0) {
            map.setPadding(0, hintHeight + Util.dpToPx(8), 0, 0);
        }
    }

    /**
     * Replaces the click handling of the map's built-in my-location button. With GPS on, it zooms
     * to the stored fix or waits for one; otherwise it asks the user to turn GPS on, and the
     * answer arrives in onActivityResult.
     */
    public void setUpLacationButton() {
        // the map's built-in "my location" button, found through its parent view
        View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).
                getParent()).findViewById(Integer.parseInt("2"));
        // If the button view is not found, the map keeps its default button behaviour.
        if (locationButton == null) {
            return;
        }
        locationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (SettingsUtils.isGPSOn(getActivity(), false)) {
                    Location myLocation = miveRoManager.getMyLocation();
                    if (myLocation != null) {
                        zoomToMyLocation();
                    } else {
                        waitUntilLocationBeReady();
                    }
                } else {
                    SettingsUtils.requestGpsSettings(getActivity(), REQUEST_CHECK_SETTINGS);
                }
            }
        });
    }

    /**
     * Shows the progress bar and arms the one-shot listener, so the next onLocationChanged hides
     * the bar and zooms. Calling it again before a fix arrives just replaces the listener.
     */
    private void waitUntilLocationBeReady() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        onLocationFoundListener = new OnLocationFoundListener() {
            @Override
            public void onLocationFound() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                zoomToMyLocation();
            }
        };
    }

    /**
     * With a stored fix, it moves the camera there at zoom 15. Without one, it only stores the
     * last known GPS location in MiveRoManager and leaves the camera where it is, so the camera
     * moves on a later call.
     */
    private void zoomToMyLocation() {
        Location myLocation = miveRoManager.getMyLocation();
        if (myLocation == null) {
            if ((ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED)) {
            }
            miveRoManager.setMyLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } else {
            // map is null only before onMapReady, and then the zoom is skipped.
            if (map != null)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15));
        }
    }

    public void setMyLocationEnabledOnMap() {
        // Either fine or coarse permission is enough to turn on the map's my-location layer.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (map != null)
                map.setMyLocationEnabled(true);
        }
    }

    /**
     * Scales the marker drawable to a square of Util.dpToPx(40) pixels on each side with filtering
     * off, ignoring its aspect ratio. A new bitmap is built on every call, that is, on every
     * marker move.
     */
    public Bitmap getSmallMarkerForMap() {
        int height = Util.dpToPx(40);
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
        return Bitmap.createScaledBitmap(bitmapdraw.getBitmap(), height, height, false);
    }


    /**
     * For move marker to map when user select location
     *
     * @param latlng
     */
    public void moveMarkerToLocation(LatLng latlng) {
        // Only one marker exists at a time: the previous one is removed before the new one is
        // added.
        if (marker != null)
            marker.remove();
        // selectedLocation is what the done button returns, so the last tap wins.
        selectedLocation = latlng;
        Bitmap smallMarker = getSmallMarkerForMap();
        marker = map.addMarker(new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
    }

    /**
     * Called from onMapReady, so the done button has no click handler until the map exists. Its
     * result carries selectedLocation under the same "lat" and "long" keys that onCreate reads.
     */
    public void setUpDoneButton() {
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("lat", selectedLocation.latitude);
                returnIntent.putExtra("long", selectedLocation.longitude);
                // RESULT_OK is set before finish so the caller receives the extras in its
                // onActivityResult.
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        });
    }

    /**
     * Asks for updates in up to three ways, all delivered to onLocationChanged. The best enabled
     * provider is used with no minimum time or distance. The network provider is used every 300000
     * ms (five minutes) when it is enabled. GPS is used every five minutes or 50 metres whenever
     * the device has it, even if it is switched off.
     */
    public void startLocationFinding() {

        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // locationManager stays null when no permission is granted, which onDestroy checks
            // for.
            locationManager =
                    (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            // With true, getBestProvider only returns an enabled provider, or null when none is
            // enabled.
            String bestProvider = locationManager.getBestProvider(new Criteria(), true);
            if (bestProvider != null) {
                locationManager.requestLocationUpdates(bestProvider, 0, 0, this);
            } else {
                Toast.makeText(getContext(), R.string.no_location_provider, Toast.LENGTH_SHORT).show();
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 300000, 0, this);
            }

            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                locationManager
                        .requestLocationUpdates(LocationManager.GPS_PROVIDER, 300000, 50, this);
            }
        }

    }

    /**
     * The pending listener, if any, fires once and is then cleared, so later fixes do not move the
     * camera again.
     */
    @Override
    public void onLocationChanged(Location location) {
        // The fix is stored in miveRoManager, where the listener reads the location back.
        miveRoManager.setMyLocation(location);
        if (onLocationFoundListener != null) {
            onLocationFoundListener.onLocationFound();
        }
        onLocationFoundListener = null;


    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // removeUpdates with this listener stops every request made in startLocationFinding.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Left empty: of the LocationListener callbacks, only onLocationChanged is used.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the GPS settings request is handled. Once the user turns GPS on, the same
        // zoom-or-wait logic as the my-location button runs, and a cancel leaves the screen as it
        // is.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Location myLocation = miveRoManager.getMyLocation();
                        if (myLocation != null) {
                            zoomToMyLocation();
                        } else {
                            waitUntilLocationBeReady();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

}
