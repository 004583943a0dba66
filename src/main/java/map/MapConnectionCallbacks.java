package map;

import android.os.Bundle;

import com.mivero.ui.map.MapActivity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Keeps the map activity's location provider connected.
 */
public class MapConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final MapActivity activity;

    public MapConnectionCallbacks(MapActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConnected(Bundle connectionHint) {
    }


    @Override
    public void onConnectionSuspended(int cause) {
        // Asks the provider to reconnect whenever the connection is suspended.
        activity.locationProvider.reconnect();
    }

}
