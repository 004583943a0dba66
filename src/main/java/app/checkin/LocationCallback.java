/*
 * Receives a LocationProvider fix for the presenter and caches it as lastLocation. For a
 * non-negative type it reloads nearby businesses, which now take the cached path; a negative type
 * only hides the progress view. A denied location permission closes the activity, and other errors
 * are ignored.
 */
package app.checkin;

import android.location.Location;
import android.view.View;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.google.android.gms.maps.model.LatLng;

import locationtracker.LocationProvider;

public class LocationCallback implements LocationProvider.LocationCallback {
	public final CheckinPresenter presenter;
	public final int type;
	public final String status;

	public LocationCallback(CheckinPresenter presenter, int type, String status) {
		this.presenter = presenter;
		this.type = type;
		this.status = status;
	}

	@Override public void onLocation(Location location) {
		presenter.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
		if (type >= 0) {
			presenter.loadNearbyBusinesses(type, status);
		} else {
			((AddCheckinActivity) presenter.view).llProgress.setVisibility(View.GONE);
		}
	}

	@Override public void onError(LocationProvider.LocationError locationError) {
		if (locationError == LocationProvider.LocationError.LocationPermissionNotGranted) {
			presenter.activity.finish();
		}
	}
}
