package app.location;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.api.GoogleApiClient;

import app.callbacks2.IndexedCallback;
import app.dispatch2.IndexedAction;
import app.media2.DeviceUtils;

import com.mivero.ui.map.MapActivity;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import com.google.android.gms.location.LocationSettingsRequest;

import map.LocationErrorHandler;
import map.LocationResultHandler;
import map.MapConnectionCallbacks;

import permissions.PermissionSets;

/**
 * Starts location updates for the map screen. The view field must be set, and must be a
 * MapActivity, before startLocationUpdates runs, or the cast throws.
 */
public class LocationUpdater {

    public final DeviceUtils locationHelper;

    public LocationCallbackHolder view;

    public LocationUpdater(DeviceUtils locationHelper) {
        this.locationHelper = locationHelper;
    }

    public void startLocationUpdates() {
        // Without the coarse location permission, this branch asks for it and stops there; a grant
        // runs this method again. The provider and settings work runs only in the else branch.
        if (!locationHelper.hasPermission(PermissionSets.LOCATION)) {
            locationHelper.requestCoarseLocationPermission(new IndexedCallback(this, 4), new IndexedAction(this, 4));
        } else {
            MapActivity activity = (MapActivity) view;
            // The provider is built and connected only once and then reused. A later call skips
            // straight to the settings check.
            if (activity.locationProvider == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
                builder.addApi(LocationServices.API);
                builder.addConnectionCallbacks(new MapConnectionCallbacks(activity));
                builder.addOnConnectionFailedListener(LocationErrorHandler.mapInstance);
                activity.locationProvider = builder.build();
                activity.locationProvider.connect();
            }

            // One request goes into the settings check. It asks for high accuracy, and both
            // intervals are 1000 ms, so one second.
            LocationRequest mLocationRequestHighAccuracy = new LocationRequest();
            mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequestHighAccuracy.setInterval(1000);
            mLocationRequestHighAccuracy.setFastestInterval(1000);
            ArrayList<LocationRequest> locationRequestList = new ArrayList<>();
            locationRequestList.add(mLocationRequestHighAccuracy);
            // The result goes to LocationResultHandler with index 0. That handler may prompt the
            // user to change device settings.
            LocationServices.SettingsApi.checkLocationSettings(activity.locationProvider, new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).setAlwaysShow(true).build())
                    .setResultCallback(new LocationResultHandler(activity, 0));
        }
    }
}
