/*
 * A DislikeDialog that forwards a submitted report, with the check-in entity, reason and
 * description, to a share callback and always closes afterwards.
 */
package listeners;

import android.content.Context;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.views.DislikeDialog;
import com.mivero.views.LikeBar;

import app.callbacks.CheckinShareCallback;
import app.model.types.ReportReason;

/**
 * Report dialog that a LikeBar opens for a check-in awaiting validation (validation 2): the chosen
 * reason goes to the bar's share callback as a report of the check-in.
 */
public final class ValidationDialog extends DislikeDialog {
    public final LikeBar bar;
    /**
     * May be null; see submitReport.
     */
    public final CheckinShareCallback shareCallback;
    public final CheckinEntity entity;

    /** With closeOnOutsideTouch false, a tap outside the dialog does not close it. */
    public ValidationDialog(LikeBar bar, Context context, boolean closeOnOutsideTouch, CheckinShareCallback shareCallback, CheckinEntity entity) {
        super(context);
        this.bar = bar;
        this.shareCallback = shareCallback;
        this.entity = entity;
        setCanceledOnTouchOutside(closeOnOutsideTouch);
    }

    @Override
    public void submitReport(ReportReason reason, String description) {
        // A null callback drops the report, but the dialog is still dismissed, so the user is
        // never left with it open.
        if (shareCallback != null) {
            shareCallback.onCheckinShared(entity, reason, description);
        }
        dismiss();
    }
}
