/*
 * Handles two events from the business screen. A feature score change from the check-in feature
 * adapter is sent through the presenter's business repository with voteForFeature. When the
 * add-comment bar hides, the keyboard is put away.
 */
package business.actions;

import android.view.WindowManager;

import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.views.AddCommentBar;

import java.util.Objects;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.FeatureScoreCallback;

public final class BusinessCommentListener2 implements CheckinFeatureAdapter.OnScoreChangeListener, AddCommentBar.OnStateChangeListener {
    public final BusinessActivity activity;

    public BusinessCommentListener2(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onScoreChange(String entityId, String featureId, int score) {
        BusinessPresenter businessPresenter = this.activity.presenter;
        businessPresenter.businessRepository.voteForFeature(entityId, featureId, score, new FeatureScoreCallback(businessPresenter));
    }

    @Override
    public void onVisibilityChanged(AddCommentBar.State state) {
        BusinessActivity businessActivity = this.activity;
        // Throws a NullPointerException at once if no activity was supplied.
        Objects.requireNonNull(businessActivity);
        // Only the HIDDEN state acts; other states leave the keyboard and window mode alone.
        // Switching to ADJUST_PAN after hiding the keyboard makes a later keyboard pan the window
        // instead of resizing it.
        if (state == AddCommentBar.State.HIDDEN) {
            businessActivity.hideCurrentKeyboard();
            businessActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }
}
