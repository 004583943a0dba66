/*
 * Receives the outcome of a location settings check. Only when the status asks for a resolution
 * does it launch that resolution from the fragment's activity under the LOCATION_REQUEST code.
 */
package journey;

import android.content.IntentSender;

import com.mivero.domainv2.ConstRequest;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Result of the location settings check of the check-in screen: when the settings can be fixed,
 * the user is asked to, and the answer comes back under LOCATION_REQUEST.
 */
public final class SettingsResultCallback implements ResultCallback<LocationSettingsResult> {

    public final FragmentJourneySubmitCheckin fragment;

    public SettingsResultCallback(FragmentJourneySubmitCheckin fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        // Any other status code, such as success or settings that cannot be changed, leads to no
        // action here.
        Status status = result.getStatus();
        // the settings can be fixed by showing the user a resolution dialog
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The resolution is started on the activity, not on the fragment, so the
                // activity's onActivityResult receives the LOCATION_REQUEST answer.
                status.startResolutionForResult(fragment.getActivity(), ConstRequest.LOCATION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                // the resolution could not be started; nothing else to do
            }
        }
    }
}
