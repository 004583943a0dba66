/*
 * Reacts to the current-journey lookup made before adding a check-in. With no current journey it
 * opens the add-journey screen for a result. With one, it asks whether to end that journey and
 * start another.
 */
package app.checkin;

import android.app.AlertDialog;
import android.content.Intent;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;

import app.api.ApiCallback;
import app.ui.listener.DismissMessageListener;
import app.ui.listener.EndJourneyClickListener;

import java.util.Objects;

public class JourneyCallback extends ApiCallback {
	public final CheckinPresenter presenter;

	public JourneyCallback(CheckinPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void onSuccess(Object o) {
		JourneyResponse data = (JourneyResponse) o;
		JourneyEntity journey = data.getJourney();
		AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
		Objects.requireNonNull(activity);
		// A null journey means there is nothing to end, so the user goes straight to creating one.
		if (journey == null) {
			Objects.requireNonNull(activity.navigator);
			// ADD_JOURNEY_REQUEST with the "from_add_checkin" extra is what the activity result
			// handler must match.
			activity.startActivityForResult(new Intent(activity, AddJourneyActivity.class)
					.putExtra("from_add_checkin", true), ConstRequest.ADD_JOURNEY_REQUEST);
		} else {
			// Choosing Yes passes this journey and 0 to EndJourneyClickListener, which does the
			// ending; choosing No uses the shared DISMISS_CHECKIN listener.
			new AlertDialog.Builder(activity).setTitle(R.string.add_journey)
					.setMessage(activity.getString(R.string.alert_end_journey_start_journey))
					.setNegativeButton(R.string.no, DismissMessageListener.DISMISS_CHECKIN)
					.setPositiveButton(R.string.yes, new EndJourneyClickListener(activity, journey, 0)).create().show();
		}
	}
}
