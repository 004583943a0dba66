package app.ui.listener;

import android.content.IntentSender;

import com.mivero.domainv2.ConstRequest;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Handles the location settings check for the check-in screen by asking the user to change
 * settings when that is possible.
 */
public final class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {

    public final AddCheckinActivity activity;

    public LocationSettingsCallback(AddCheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LocationSettingsResult locationSettingsResult) {
        Status status = locationSettingsResult.getStatus();
        // 6: the settings can be fixed by showing the user a resolution dialog
        if (status.getStatusCode() == 6) {
            try {
                // The outcome comes back to the activity's onActivityResult under
                // LOCATION_REQUEST.
                status.startResolutionForResult(activity, ConstRequest.LOCATION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                // the resolution could not be started; nothing else to do
            }
        }
    }
}
