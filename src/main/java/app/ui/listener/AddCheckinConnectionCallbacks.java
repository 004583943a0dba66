/*
 * Connection callbacks for the check-in screen's location client. A completed connect does nothing
 * here, and a suspended connection is answered by calling connect on activity.locationClient
 * again, whatever the cause code.
 */
package app.ui.listener;

import android.os.Bundle;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class AddCheckinConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    public final AddCheckinActivity activity;

    public AddCheckinConnectionCallbacks(AddCheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
        activity.locationClient.connect();
    }
}
