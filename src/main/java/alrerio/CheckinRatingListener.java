/*
 * Turns a rating-bar change into a score for the business currently selected in the offline
 * check-ins activity. The presenter and business id are read from the activity each time the
 * rating changes, and the score goes to the presenter's business repository.
 */
package alrerio;

import android.widget.RatingBar;

import com.mivero.ui.offline.OfflineCheckinsActivity;

import app.checkin.callback.CheckinDependencies;
import app.checkin.callback.EndCheckinCallback;

public final class CheckinRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final OfflineCheckinsActivity activity;

    public CheckinRatingListener(OfflineCheckinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float scoreUpTo10, boolean fromUser) {

        CheckinDependencies presenter = activity.presenter;
        String businessId = activity.selectedBusinessId;
        // The cast drops the fraction, so a rating of 3.5 is sent as 3. An EndCheckinCallback
        // built on the same presenter is passed along with the score.
        presenter.businessRepository.scoreForBusiness(businessId, (int) scoreUpTo10,
            new EndCheckinCallback(presenter));
    }
}
