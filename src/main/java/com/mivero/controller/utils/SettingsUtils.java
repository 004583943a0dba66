/*
 * Stateless checks of connectivity and location providers, plus a request that lets Google Play
 * services prompt the user to turn on high-accuracy location. Every check returns false for a null
 * context or a missing system service.
 */
package com.mivero.controller.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

// Network and location-settings checks of the legacy screens.
public class SettingsUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only a fully connected network counts here.
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Unlike isNetworkAvailable, a network that is still connecting also counts.
        return info != null && info.isConnectedOrConnecting();
    }

    /** GPS provider on; with withNetwork the network provider must be on too. */
    public static boolean isGPSOn(Context context, boolean withNetwork) {
        if (context == null) return false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return false;
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!withNetwork) return gps;
        return gps && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Asks the user to turn location on; the answer reaches onActivityResult under requestCode. */
    public static void requestGpsSettings(final Activity activity, final int requestCode) {
        if (activity == null) return;
        LocationRequest locationRequest = LocationRequest.create();
        // High accuracy makes the check require the settings needed for precise location.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        // The listener is tied to the activity and is dropped when the activity stops. A
        // successful check needs no action.
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnFailureListener(activity, e -> {
                    // Only a resolvable failure can show the system dialog; other failures are
                    // ignored.
                    if (e instanceof ResolvableApiException) {
                        // If the dialog cannot be started, the error is ignored and no result
                        // arrives under requestCode.
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, requestCode);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }
}
