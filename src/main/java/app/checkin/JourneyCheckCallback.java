/*
 * After a journey check succeeds, opens the add-journey screen for a result only when
 * openJourneyAdd was set; otherwise the success does nothing.
 */
package app.checkin;

import android.content.Intent;

import com.mivero.domainv2.ConstRequest;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;

import app.api.ApiCallback;

import java.util.Objects;

public class JourneyCheckCallback extends ApiCallback {
	public final CheckinPresenter presenter;
	public final boolean openJourneyAdd;

	public JourneyCheckCallback(CheckinPresenter presenter, boolean openJourneyAdd) {
		this.presenter = presenter;
		this.openJourneyAdd = openJourneyAdd;
	}

	@Override public void onSuccess(Object o) {
		// The response object is never read, so any successful answer counts the same.
		if (openJourneyAdd) {
			AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
			Objects.requireNonNull(activity.navigator);
			// Same request code and extra as JourneyCallback, so both land in one result path.
			activity.startActivityForResult(new Intent(activity, AddJourneyActivity.class)
					.putExtra("from_add_checkin", true), ConstRequest.ADD_JOURNEY_REQUEST);
		}
	}
}
