/*
 * Serves three business screen callbacks through one BusinessActivity reference. Hiding the
 * comment bar closes the keyboard and clears the typed text. A journey remove request shows a
 * yes/no dialog whose yes button passes the journey and its position to DeleteConfirmListener.
 */
package business.actions;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import java.util.Objects;

import app.keyboard.CommentVisibilityListener;

public final class BusinessJourneyDeleteListener implements ProfileJourneysAdapter.OnJourneyRemoveListener, CommentVisibilityListener, BusinessFeedAdapter.OnMediaAdderListener {
    public final BusinessActivity activity;

    public BusinessJourneyDeleteListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onCommentVisibilityChanged(boolean bl) {
        BusinessActivity businessActivity = this.activity;
        int n = BusinessActivity.defaultValue;
        Objects.requireNonNull(businessActivity);
        // Only the hide case acts; when the bar is shown, the typed text stays in place.
        if (!bl) {
            businessActivity.taAddComment.hideKeyboard();
            businessActivity.taAddComment.setText("");
        }
    }

    @Override
    public void onJourneyRemove(JourneyEntity journeyEntity, int n) {
        BusinessActivity businessActivity = this.activity;
        int defaultValue = BusinessActivity.defaultValue;
        Objects.requireNonNull(businessActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(businessActivity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);
        // No only closes the dialog through a shared dismiss listener.
        builder.setNegativeButton(R.string.no, DismissListener.dismissBusiness);
        // The last argument chooses the delete action inside DeleteConfirmListener.
        builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(businessActivity, journeyEntity, n, 0));
        builder.create().show();
    }
}
