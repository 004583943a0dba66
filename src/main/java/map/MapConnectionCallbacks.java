/*
 * Reconnects a map screen's location client when its connection is suspended. One constructor
 * serves the map picker and the other the search map screen; each sets its own field and leaves
 * the other null.
 */
package map;

import android.os.Bundle;

import com.mivero.ui.map.MapActivity;
import com.mivero.ui.search_map.SearchMapActivity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Keeps a map screen's location provider connected (the map picker's or the search map's).
 */
public class MapConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final MapActivity activity;
    public final SearchMapActivity searchActivity;

    public MapConnectionCallbacks(MapActivity activity) {
        this.activity = activity;
        this.searchActivity = null;
    }

    public MapConnectionCallbacks(SearchMapActivity searchActivity) {
        this.activity = null;
        this.searchActivity = searchActivity;
    }


    @Override
    public void onConnected(Bundle connectionHint) {
    }


    @Override
    public void onConnectionSuspended(int cause) {
        // The screen is chosen by which field is non-null: the map picker's locationProvider,
        // otherwise the search map's connectivity client.
        if (activity != null) {
            activity.locationProvider.reconnect();
        } else {
            searchActivity.connectivity.reconnect();
        }
    }

}
