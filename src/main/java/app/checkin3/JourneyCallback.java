/*
 * Completes journey creation. On success it stores the new journey id on the AddJourneyActivity
 * reached through the presenter's listener. When that activity was opened from check-in, it closes
 * with RESULT_OK carrying the id and title. Otherwise the activity is told the journey is saved
 * and the loading button stops.
 */
package app.checkin3;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import journey.JourneyStartFragment;

public class JourneyCallback extends ApiCallback {
    public final ActionWrapper presenter;
    /**
     * Title the journey was started with, sent back as the "title" extra.
     */
    public final String title;

    public JourneyCallback(ActionWrapper presenter, String title) {
        this.presenter = presenter;
        this.title = title;
    }

    @Override
    public void onSuccess(Object result) {
        IdResponse data = (IdResponse) result;
        String id = data.getId();
        // Assumes the presenter's listener is a JourneyStartFragment.
        JourneyStartFragment holder = (JourneyStartFragment) presenter.listener;
        AddJourneyActivity activity = holder.activity;
        // Set before the branch so the activity holds the id whether it finishes or carries on.
        activity.journeyId = id;
        if (activity.fromAddCheckin) {
            // Hand the new journey back to the caller
            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.onJourneySaved();
            holder.binding.loadingButton.setLoading(false);
        }
    }
}
