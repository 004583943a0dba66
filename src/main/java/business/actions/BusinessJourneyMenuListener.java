/*
 * Handles journey edit and pick events on the business screen. An edit event asks the user to
 * confirm deleting the journey, and yes passes the journey, its position and code 1 to
 * ConfirmCollectionActionListener. A pick opens the journeys screen at the picked journey's
 * position.
 */
package business.actions;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import java.util.Objects;

import app.callbacks.JourneyPickCallback;
import app.ui.listeners3.ConfirmCollectionActionListener;
import app.ui.listeners3.DialogDismissTargetListener;

public final class BusinessJourneyMenuListener implements ProfileJourneysAdapter.OnJourneyEditListener, JourneyPickCallback, BusinessFeedAdapter.OnPlaceClickListener {
    public final BusinessActivity activity;

    public BusinessJourneyMenuListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onJourneyEdit(JourneyEntity journeyEntity, int n) {
        BusinessActivity businessActivity = this.activity;
        int defaultValue = BusinessActivity.defaultValue;
        Objects.requireNonNull(businessActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(businessActivity);
        builder.setTitle(R.string.delete_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DialogDismissTargetListener.DISMISS_BUSINESS);
        // The trailing 1 is an action code that ConfirmCollectionActionListener reads together
        // with the journey and position n.
        builder.setPositiveButton(R.string.yes, new ConfirmCollectionActionListener(businessActivity, journeyEntity, n, 1));
        builder.create().show();
    }

    @Override
    public void onJourneyPicked(JourneyEntity journeyEntity, int n) {
        BusinessActivity businessActivity = this.activity;
        int defaultValue = BusinessActivity.defaultValue;
        businessActivity.openJourneys(journeyEntity, n);
    }
}
