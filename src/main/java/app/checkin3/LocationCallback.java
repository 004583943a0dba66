/*
 * Receives a location fix for a pending suggestion request and replays the stored index and query
 * through the presenter. A missing location permission closes the activity; other errors are
 * ignored.
 */
package app.checkin3;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import locationtracker.LocationProvider;

public class LocationCallback implements LocationProvider.LocationCallback {
    public final int index;
    public final String query;
    public final LocationPresenter presenter;

    public LocationCallback(LocationPresenter presenter, int index, String query) {
        this.presenter = presenter;
        this.index = index;
        this.query = query;
    }

    @Override
    public void onLocation(Location location) {
        presenter.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // lastLocation is set first, so loadSuggestions skips the location step and goes on to the
        // network check and search.
        presenter.loadSuggestions(this.index, this.query);
    }

    @Override
    public void onError(LocationProvider.LocationError errorCode) {
        if (errorCode == LocationProvider.LocationError.LocationPermissionNotGranted) {
            this.presenter.activity.finish();
        }
    }
}
