/*
 * Lists nearby businesses for check-in, sorted by distance. The coordinates come from the
 * launching intent if it has them, otherwise from the location stored in MiveRoManager. If neither
 * exists, it asks for location permissions, starts location updates, and searches once a fix
 * arrives. onLocationChanged stores each fix in the manager and then fires
 * onLocationFoundListener, which runs a CategoryFreeNearBySearcher and installs a new
 * CheckInAdopter. onPause unregisters the updates, and with no network the activity is closed.
 */
package com.mivero.ui.check_in;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.CategoryFreeNearBySearcher;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.SortUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class CheckInFragment extends BaseFragment implements LocationListener {

    private RecyclerView recyclerView;
    /**
     * Replaced wholesale by the sorted result of each successful search, not appended to.
     */
    private ArrayList<SearchBusinessItem> items = new ArrayList<>();
    private ProgressBar progressBar;
    private MiveRoManager miveRoManager;
    /**
     * Stays null until setOnLocationFoundListener runs, so earlier location fixes are only stored
     * and trigger no search.
     */
    private OnLocationFoundListener onLocationFoundListener;
    private LocationManager locationManager;
    /**
     * Non-null only when the intent carried coordinates. In that case the search uses it instead
     * of the device location.
     */
    private LatLng latLng;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getActivity().getIntent();
        if (intent.hasExtra("lat")) {
            // Only "lat" is checked, so a missing "long" extra defaults to 0. For example,
            // lat=35.7 with no long gives (35.7, 0.0).
            latLng = new LatLng(intent.getDoubleExtra("lat",0),intent.getDoubleExtra("long",0));
        }
    }


    @Override
    protected void setUpViews(View view) {
        miveRoManager = MiveRoManager.getInstance(getActivity());
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setUpRecyclerView(view);
        progressBar = view.findViewById(R.id.progressBar_add_photo_dialog);

        ((TextView) view.findViewById(R.id.toolbarTitle_app_bar_recycler)).setText("کسب و کار های نزدیک");

        // The cast below requires ic_arrow_back to resolve to a BitmapDrawable; any other drawable
        // type throws ClassCastException.
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();
        // Scales the back arrow to a 30dp square, converted to pixels by Util.dpToPx, before it
        // becomes the navigation icon.
        Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, Util.dpToPx(30), Util.dpToPx(30), true));
        toolbar.setNavigationIcon(d);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

    }

    private void setUpRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView_activity_add_default);
        ImprovedLinearLayoutManager linearLayoutManager
                = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A drawer left open would still be open when the screen returns.
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        if (locationManager != null) {
            // Stops location callbacks while the screen is not visible, so onLocationChanged
            // cannot trigger searches in the background.
            removeLocationManagerUpdates();
        }
    }

    private void removeLocationManagerUpdates() {
        // Uses the same either-permission test as registration, since removeUpdates touches the
        // location API.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }
    }

    private void startLocationFinding() {

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {


            // Updates on these providers arrive at most once per 60000 ms (60 s) and only after at
            // least 50 m of movement.
            long minTime = 60000;
            float minDistance = 50;
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, this);
            }
            // GPS is registered whenever the device has the provider, even if it is currently
            // disabled, unlike the network check above.
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, this);
            }

            Criteria criteria = new Criteria();
            // Also registers the best enabled provider with 0 time and 0 distance, so it reports
            // every fix. The same listener may therefore be called by several providers.
            locationManager.requestLocationUpdates(locationManager.getBestProvider(criteria, true), 0, 0, this);
        } else {
            Log.d("tag", "permission denied");
        }
    }

    /**
     * Requests coarse and fine location through Permissive. If granted and GPS is on, it starts
     * location finding; otherwise it asks the user to change GPS settings with request code 65. If
     * refused, it shows an error toast only while still attached to a context.
     */
    public void repeatLocationCheckUntilNotNull() {
        new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {

                        if (SettingsUtils.isGPSOn(getActivity(), true)) {
                            setOnLocationFoundListener();
                        } else SettingsUtils.requestGpsSettings(getActivity(),
                                65
                        );


                    }
                })
                .whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();

                        }
                    }
                })
                .execute(getActivity());
    }

    /**
     * Starts location updates, shows the progress bar, and installs the listener that turns each
     * later fix into a new nearby search.
     */
    public void setOnLocationFoundListener() {
        startLocationFinding();
        progressBar.setVisibility(View.VISIBLE);
        if (getContext() != null)
            Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();


        onLocationFoundListener = new OnLocationFoundListener() {
            @Override
            public void onLocationFound() {

                // Reads back the fix that onLocationChanged stored just before calling this
                // listener.
                Location myLocation = miveRoManager.getMyLocation();

                CategoryFreeNearBySearcher categoryFreeNearBySearcher = new CategoryFreeNearBySearcher(new OnPostExecute<ArrayList<SearchBusinessItem>>() {
                    @Override
                    public void onPostExecute(ArrayList<SearchBusinessItem> checkInBusinessItems) {
                        // The search finishes asynchronously, so the fragment may have been
                        // detached by then; in that case the result is dropped.
                        if (getActivity() != null) {
                            // An empty result leaves the existing adapter and progress bar as they
                            // are.
                            if (!checkInBusinessItems.isEmpty()) {
                                items = SortUtils.mergeSortCheckInEntitesByDistance(checkInBusinessItems);
                                // latLng is passed as-is and is null whenever the search used the
                                // device location.
                                CheckInAdopter adapter = new CheckInAdopter(getActivity(), items, latLng, progressBar);
                                recyclerView.setAdapter(adapter);

                                progressBar.setVisibility(View.GONE);

                            }
                        }
                    }
                }, getContext());
                // The last argument is the session value cached in MiveRoManager. The three fixed
                // strings are passed unchanged on every search path.
                categoryFreeNearBySearcher.execute(String.valueOf(myLocation.getLatitude())
                        , String.valueOf(myLocation.getLongitude()), "500", "20", "0", miveRoManager.getCache("session"));

                progressBar.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            // The search runs only while no adapter is set, so returning to the screen after
            // results have appeared does not query again.
            if (recyclerView.getAdapter() == null) {
                items.clear();
                if (recyclerView.getAdapter() != null)
                    recyclerView.getAdapter().notifyDataSetChanged();

                CategoryFreeNearBySearcher categoryFreeNearBySearcher;
                progressBar.setVisibility(View.VISIBLE);

                // Intent coordinates take priority over any stored device location.
                if (latLng != null) {
                    categoryFreeNearBySearcher = new CategoryFreeNearBySearcher(new OnPostExecute<ArrayList<SearchBusinessItem>>() {
                        @Override
                        public void onPostExecute(ArrayList<SearchBusinessItem> checkInBusinessItems) {
                            if (getActivity() != null) {
                                if (!checkInBusinessItems.isEmpty()) {
                                    items = SortUtils.mergeSortCheckInEntitesByDistance(checkInBusinessItems);
                                    CheckInAdopter adapter = new CheckInAdopter(getActivity(), items, latLng, progressBar);
                                    recyclerView.setAdapter(adapter);

                                    progressBar.setVisibility(View.GONE);

                                }
                            }
                        }
                    }, getContext());
                    Log.d("tag", "latlng is not null");
                    categoryFreeNearBySearcher.execute(String.valueOf(latLng.latitude),
                            String.valueOf(latLng.longitude), "500", "20", "0", miveRoManager.getCache("session"));
                } else {
                    categoryFreeNearBySearcher = new CategoryFreeNearBySearcher(new OnPostExecute<ArrayList<SearchBusinessItem>>() {
                        @Override
                        public void onPostExecute(ArrayList<SearchBusinessItem> checkInBusinessItems) {
                            if (getActivity() != null) {
                                if (!checkInBusinessItems.isEmpty()) {
                                    items = SortUtils.mergeSortCheckInEntitesByDistance(checkInBusinessItems);
                                    CheckInAdopter adapter = new CheckInAdopter(getActivity(), items, latLng, progressBar);
                                    recyclerView.setAdapter(adapter);

                                    progressBar.setVisibility(View.GONE);

                                }
                            }
                        }
                    }, getContext());
                    Log.d("tag", "latlng is null");
                    Location myLocation = miveRoManager.getMyLocation();
                    // With neither intent coordinates nor a stored fix, the search waits for
                    // permissions and a location update instead.
                    if (myLocation != null)
                        categoryFreeNearBySearcher.execute(String.valueOf(myLocation.getLatitude())
                                , String.valueOf(myLocation.getLongitude()), "500", "20", "0", miveRoManager.getCache("session"));
                    else repeatLocationCheckUntilNotNull();
                }

            }
        } else if (!SettingsUtils.isNetworkAvailable(getContext())) {

            // Without a network the screen cannot load anything, so it closes instead of showing
            // an empty list.
            getActivity().finish();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The fix is stored first, because the listener reads it back from the manager rather than
        // from this parameter.
        miveRoManager.setMyLocation(location);
        if (onLocationFoundListener != null) {
            onLocationFoundListener.onLocationFound();
        }
    }

    /**
     * Provider status changes are ignored; only actual fixes matter here.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 12 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 12:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // RESULT_OK starts location finding, the same as the permission-granted
                        // path with GPS on.
                        setOnLocationFoundListener();
                        break;
                    case Activity.RESULT_CANCELED:
                        // On cancel, a toast explains that GPS must be on, but only while a
                        // context is still available.
                        if (getContext() != null)
                            Toast.makeText(getContext(), R.string.turn_on_gps_for_near_results,
                                    Toast.LENGTH_SHORT).show();

                        break;
                }
        }
    }
}
