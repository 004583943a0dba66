/*
 * Reacts to a location settings check on one of two map screens. The mode picks the screen type,
 * and the handler asks the user to fix the settings when the status needs it.
 */
package map;

import android.content.IntentSender;

import app.base.BaseActivity;

import com.mivero.domainv2.ConstRequest;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.search_map.SearchMapActivity;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ResultCallback;

import com.google.android.gms.location.LocationSettingsResult;

import java.util.Objects;

public final class LocationResultHandler implements ResultCallback<LocationSettingsResult> {
    public final int mode;
    /**
     * Stored as Object and cast according to mode; mode 0 needs a MapActivity, any other value a
     * SearchMapActivity, or the cast throws ClassCastException.
     */
    public final Object target;

    public LocationResultHandler(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        switch (this.mode) {
            case 0: {
                MapActivity activity = (MapActivity) this.target;
                Objects.requireNonNull(activity);
                Status status = result.getStatus();
                // status code 6: the location settings need a resolution by the user
                if (status.getStatusCode() == 6) {
                    try {
                        // This shows the system settings dialog; the user's answer comes back to
                        // the activity's onActivityResult under the request code LOCATION_REQUEST.
                        status.startResolutionForResult(activity, ConstRequest.LOCATION_REQUEST);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
                // Any status other than 6 ends here with no action.
                return;
            }
            default: {
                SearchMapActivity activity = (SearchMapActivity) this.target;
                Objects.requireNonNull(activity);
                Status status = result.getStatus();
                // status code 6: the location settings need a resolution by the user
                if (status.getStatusCode() == 6) {
                    try {
                        status.startResolutionForResult(activity, ConstRequest.LOCATION_REQUEST);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
                return;
            }
        }
    }
}
