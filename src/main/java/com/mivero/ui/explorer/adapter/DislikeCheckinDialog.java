/*
 * Report dialog for one check-in in the explorer list: submitting a reason and detail passes them,
 * with the check-in, to the owning adapter's checkinShareCallback when one is set, and then
 * dismisses the dialog.
 */
package com.mivero.ui.explorer.adapter;

import android.content.Context;

import app.model.types.ReportReason;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.views.DislikeDialog;

public class DislikeCheckinDialog extends DislikeDialog {
    /**
     * The holder is used here only to reach the adapter that owns it.
     */
    public final ExplorerCheckinsAdapter.CheckinViewHolder holder;
    public final CheckinEntity entity;

    public DislikeCheckinDialog(ExplorerCheckinsAdapter.CheckinViewHolder holder, Context context, CheckinEntity checkin) {
        super(context);
        this.holder = holder;
        this.entity = checkin;
    }

    @Override
    public void submitReport(ReportReason reason, String additionalDetail) {
        if (this.holder.getOwnerAdapter().checkinShareCallback != null) {
            this.holder.getOwnerAdapter().checkinShareCallback.onCheckinShared(this.entity, reason, additionalDetail);
        }
        this.entity.getId();
        dismiss();
    }
}
