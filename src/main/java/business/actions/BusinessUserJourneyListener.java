/*
 * Handles journey list and feed profile clicks on the business screen. Clicking a journey asks
 * whether to end it, and yes passes the journey, its position and code 1 to
 * ConfirmDeleteClickListener. openUserProfile opens the given user's profile through the app
 * component.
 */
package business.actions;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import java.util.Objects;

import app.ui.listener.DismissMessageListener;
import app.base.BaseActivity;
import app.listeners3.ConfirmDeleteClickListener;

public final class BusinessUserJourneyListener implements ProfileJourneysAdapter.OnItemClickListener, BusinessFeedAdapter.OnProfileClickListener, BusinessFeedAdapter.OnCommentListener {
    public final BusinessActivity activity;

    public BusinessUserJourneyListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onItemClick(JourneyEntity journeyEntity, int n) {
        BusinessActivity businessActivity = this.activity;
        int defaultValue = BusinessActivity.defaultValue;
        Objects.requireNonNull(businessActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(businessActivity);
        builder.setTitle(R.string.end_journey);
        builder.setMessage(R.string.are_you_sure);
        // No closes the dialog through a shared dismiss listener and changes nothing.
        builder.setNegativeButton(R.string.no, DismissMessageListener.DISMISS_BUSINESS);
        builder.setPositiveButton(R.string.yes, new ConfirmDeleteClickListener(businessActivity, journeyEntity, n, 1));
        builder.create().show();
    }

    public void openUserProfile(UserEntity userEntity) {
        BaseActivity businessActivity = this.activity;
        int n = BusinessActivity.defaultValue;
        // The user must not be null; only its id is passed on.
        businessActivity.appComponent.openProfile(businessActivity, userEntity.getId());
    }
}
