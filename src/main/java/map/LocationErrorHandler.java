/*
 * Logs a failed location client connection with its error code. The two shared instances differ
 * only in mode, and both modes write the same message.
 */
package map;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationErrorHandler implements GoogleApiClient.OnConnectionFailedListener {
    // 0: map screen, 1: search map screen
    public final int mode;

    public LocationErrorHandler(int mode) {
        this.mode = mode;
    }

    public static final LocationErrorHandler mapInstance = new LocationErrorHandler(0);

    public static final LocationErrorHandler searchMapInstance = new LocationErrorHandler(1);

    @Override
    public final void onConnectionFailed(ConnectionResult error) {
        // The mode only chooses the branch; each branch logs the same tag and text.
        switch (mode) {
            case 0:
                Log.d("Locating", "Location error " + error.getErrorCode());
                return;
            default:
                Log.d("Locating", "Location error " + error.getErrorCode());
        }
    }
}
