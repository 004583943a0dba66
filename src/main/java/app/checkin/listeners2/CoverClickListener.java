/*
 * Positive-button handler for two confirmations, picked by the action code. Action 0 reports a
 * comment from the checkin screen. Any other code, with a DynamicHomeFragment target and a journey
 * argument, opens a second confirmation showing the alert_end_journey_start_journey message.
 * Target and argument are cast per action.
 */
package app.checkin.listeners2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.home.DynamicHomeFragment;

import app.model.types.ReportReason;
import app.ui.listener.DismissMessageListener;
import app.ui.listener.EndJourneyClickListener;
import util.Toasts;

public final class CoverClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public CoverClickListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                {
                    CheckinActivity activity = (CheckinActivity) this.target;
                    CommentEntity comment = (CommentEntity) this.argument;
                    dialogInterface.dismiss();
                    // The success toast appears at once, before the report request is sent.
                    Toasts.showMessage(activity, activity.getString(R.string.report_success));
                    // Comment reports carry an empty description and the OTHER reason.
                    activity.presenter.reportCheckin("", comment.getId(), ReportReason.OTHER, EntityType.COMMENT);
                    return;
                }
            default:
                {
                    DynamicHomeFragment fragment = (DynamicHomeFragment) this.target;
                    JourneyEntity journey = (JourneyEntity) this.argument;
                    dialogInterface.dismiss();
                    // The follow-up dialog is built on the fragment's host activity, so the
                    // fragment must still be attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle(R.string.add_journey);
                    String string = fragment.getString(R.string.alert_end_journey_start_journey);
                    builder.setMessage(string);
                    builder.setNegativeButton(R.string.no, DismissMessageListener.DISMISS_HOME);
                    // A yes here goes to EndJourneyClickListener with action 2 and the same
                    // journey.
                    builder.setPositiveButton(R.string.yes, new EndJourneyClickListener(fragment, journey, 2));
                    builder.create().show();
                    return;
                }
        }
    }
}
