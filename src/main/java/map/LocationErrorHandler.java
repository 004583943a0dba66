package map;

import android.util.Log;

import connection.LocationError;

import apiclient.LocationApiClient;

/**
 * Logs location errors; both modes currently produce the same debug message, differing only by the
 * shared instance used.
 */
public final class LocationErrorHandler implements LocationApiClient.LocationErrorListener {
    // 0: map screen, 1: search map screen
    public final int mode;

    public LocationErrorHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Shared handlers, one per screen mode, so callers need not allocate their own.
     */
    public static final LocationErrorHandler mapInstance = new LocationErrorHandler(0);

    public static final LocationErrorHandler searchMapInstance = new LocationErrorHandler(1);

    @Override
    public final void onLocationError(LocationError error) {
        switch (mode) {
            case 0:
                Log.d("Locating", "Location error " + error.errorCode);
                return;
            default:
                Log.d("Locating", "Location error " + error.errorCode);
        }
    }
}
