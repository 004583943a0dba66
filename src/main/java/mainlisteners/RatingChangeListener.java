/*
 * Sends each rating change from a RatingBar to the business repository for the activity's
 * businessId.
 */
package mainlisteners;

import android.widget.RatingBar;

import com.mivero.ui.main.MainActivity;

import app.main.callbacks.MainCoordinator;
import app.main.callbacks.SilentBaseCallback;

/** Rate prompt of the main screen: sends the chosen score for the business just checked in to. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainCoordinator presenter = activity.presenter;
        // Runs whatever fromUser is; the float is cast to int, so 3.5 is sent as 3, and
        // SilentBaseCallback gets the reply.
        presenter.businessRepository.scoreForBusiness(activity.businessId, (int) rating,
                new SilentBaseCallback(presenter));
    }
}
