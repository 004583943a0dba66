/*
 * Keeps the check-in fragment so that a suspended connection can be reopened through the
 * fragment's locationClient field.
 */
package journey;

import android.os.Bundle;

import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection callbacks of the check-in screen's location client: nothing to do once connected,
 * and a suspended connection is reopened at once.
 */
public final class ApiConnectedCallback implements GoogleApiClient.ConnectionCallbacks {

    public final FragmentJourneySubmitCheckin fragment;

    public ApiConnectedCallback(FragmentJourneySubmitCheckin fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnection is attempted for every suspension cause; the cause value is never checked.
        fragment.locationClient.connect();
    }
}
