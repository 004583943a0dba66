/*
 * Shared failure listener for a Google API client connection that only logs the error code at
 * error level under the tag "Locating"; it neither retries nor reports back. For example, code 2
 * logs "Location error 2".
 */
package app.ui.listener;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationErrorCallback implements GoogleApiClient.OnConnectionFailedListener {

    public static final LocationErrorCallback INSTANCE = new LocationErrorCallback();

    @Override
    public final void onConnectionFailed(ConnectionResult it) {
        StringBuilder sb = new StringBuilder();
        sb.append("Location error ");
        sb.append(it.getErrorCode());
        Log.e("Locating", sb.toString());
    }
}
