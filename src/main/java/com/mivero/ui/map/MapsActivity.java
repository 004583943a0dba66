/*
 * Hosts a Google map in a SupportMapFragment placed in a FrameLayout built in code. Once the map
 * is ready, it picks one of three modes from the intent extras. The single-place mode places one
 * marker from the extras and may start a navigation app. The search mode rebuilds markers from a
 * cached JSON response and stores each parsed business in MiveRoManager. The default mode centres
 * on the last known location. Every marker carries a tag string, which the shared info-window
 * listener uses to open the detail page.
 */
package com.mivero.ui.map;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mivero.R;
import com.mivero.controller.JsonParser;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.ui.NavigateImp;

import java.util.ArrayList;

/**
 * Legacy map of the city guide. With "is single post" it shows the one place at "lat"/"long"
 * (its tag in "id", the place itself kept in MiveRoManager) and, with "is routing", hands that
 * destination to a navigation app. With "searchKey" it shows the places of the last search (the
 * response cached under "searchKey"). Otherwise it opens at the user's last known location.
 * Tapping a place's info window opens its detail page.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    private MiveRoManager miveRoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miveRoManager = MiveRoManager.getInstance(this);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment can be added to it and found again after
        // re-creation.
        container.setId(R.id.fragmentContainer);
        setContentView(container);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // After a re-creation the fragment manager restores the map fragment itself.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            // commitNow attaches the fragment synchronously, so getMapAsync below is called on a
            // fragment that is already added.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, mapFragment).commitNow();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Intent intent = getIntent();
        // The single-post mode wins when both flags are set. Here "searchKey" is read as a boolean
        // extra, while showSearchResults uses the same text as a cache key.
        if (intent.getBooleanExtra("is single post", false)) {
            showSinglePlace(googleMap, intent);
        } else if (intent.getBooleanExtra("searchKey", false)) {
            showSearchResults(googleMap);
        } else {
            Location location = miveRoManager.getMyLocation();
            // Without a known location the camera stays where the map starts.
            if (location != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), 14f));
            }
        }
        // A marker without a tag, such as a single place opened without an "id" extra, opens no
        // detail page when its info window is tapped.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Object tag = marker.getTag();
                if (tag != null) {
                    new NavigateImp().toDetailPage(MapsActivity.this, tag.toString());
                }
            }
        });
    }

    private void showSinglePlace(GoogleMap googleMap, Intent intent) {
        // Missing coordinate extras default to 0, so an intent without "lat" and "long" puts the
        // marker at 0,0.
        LatLng latLng = new LatLng(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("long", 0));
        String tag = intent.getStringExtra("id");
        // The business is looked up only for the title and snippet; with no tag or no match the
        // marker has neither.
        BusinessEntity business = tag == null ? null : miveRoManager.getBusinessByTag(tag);
        MarkerOptions options = new MarkerOptions().position(latLng);
        if (business != null) {
            options.title(business.getName()).snippet(business.getAddress());
        }
        Marker marker = googleMap.addMarker(options);
        // addMarker can return null, so tagging is guarded.
        if (marker != null) {
            marker.setTag(tag);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        if (intent.getBooleanExtra("is routing", false)) {
            // The navigation URI is tried first, e.g. google.navigation:q=1.5,2.5. If no app
            // handles it, a geo: URI with the same point as its query is used instead. If neither
            // resolves, nothing is started and only the map is shown.
            Intent navigation = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude));
            if (navigation.resolveActivity(getPackageManager()) == null) {
                navigation = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + latLng.latitude + "," + latLng.longitude));
            }
            if (navigation.resolveActivity(getPackageManager()) != null) {
                startActivity(navigation);
            }
        }
    }

    private void showSearchResults(GoogleMap googleMap) {
        String result = miveRoManager.getCache("searchKey");
        if (result == null) {
            return;
        }
        // Entities without coordinates are skipped: they are neither stored in MiveRoManager nor
        // counted.
        ArrayList<BusinessEntity> entities = JsonParser.parseBusinessResults(result);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int count = 0;
        LatLng first = null;
        for (BusinessEntity entity : entities) {
            LatLng latLng = entity.getLatLng();
            if (latLng == null) {
                continue;
            }
            // Stored in MiveRoManager, the same store that showSinglePlace looks businesses up in
            // by tag.
            miveRoManager.addBusiness(entity);
            Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(entity.getName()).snippet(entity.getAddress()));
            if (marker != null) {
                marker.setTag(entity.getTag());
            }
            bounds.include(latLng);
            if (first == null) {
                first = latLng;
            }
            count++;
        }
        // One point has no area to fit, so it gets a fixed zoom of 15. Two or more are fitted with
        // 100 px padding only once the map has loaded, because newLatLngBounds needs the map's
        // laid-out size. With zero points the camera is left untouched.
        if (count == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 15f));
        } else if (count > 1) {
            googleMap.setOnMapLoadedCallback(() -> googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100)));
        }
    }
}
