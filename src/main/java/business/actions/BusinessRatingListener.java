/*
 * Sends the rating picked on the rating bar to the business repository under the current
 * business's id, and a BusinessScoreCallback on the presenter handles the reply.
 */
package business.actions;

import android.widget.RatingBar;

import com.mivero.ui.business.BusinessActivity;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.BusinessScoreCallback;

public final class BusinessRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final BusinessActivity activity;

    public BusinessRatingListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        BusinessActivity businessActivity = this.activity;
        BusinessPresenter businessPresenter = businessActivity.presenter;
        // The cast truncates the float rating, so 3.5 stars is sent as 3 and 0.5 as 0.
        businessPresenter.businessRepository.scoreForBusiness(businessActivity.business.getId(), (int) rating, new BusinessScoreCallback(businessPresenter));
    }
}
