/*
 * Report dialog for the checkin screen. When the user submits a reason and a description, it
 * forwards them to the activity's presenter as a check-in report and then closes itself.
 */
package app.checkin.listeners2;

import android.content.Context;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.views.DislikeDialog;

import app.model.types.ReportReason;

public class CheckinDislikeDialog extends DislikeDialog {
    public final CheckinActivity view;
    public final CheckinEntity entity;

    public CheckinDislikeDialog(CheckinActivity checkinActivity, Context context, CheckinEntity checkinEntity) {
        super(context);
        this.view = checkinActivity;
        this.entity = checkinEntity;
    }

    @Override // com.mivero.views.DislikeDialog
    public void submitReport(ReportReason reportReason, String description) {
        CheckinActivity view = this.view;
        // The reported id comes from the activity's checkinId, not from the entity stored in this
        // dialog.
        view.presenter.reportCheckin(description, view.checkinId, reportReason, EntityType.CHECK_IN);
        this.entity.getId();
        dismiss();
    }
}
