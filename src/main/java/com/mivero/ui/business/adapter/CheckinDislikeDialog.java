/*
 * A DislikeDialog tied to one check-in. On submit it hands the entity, reason and comment to the
 * adapter's likeBarSecondCallback, reached through the row holder, and then closes.
 */
package com.mivero.ui.business.adapter;

import android.content.Context;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.views.DislikeDialog;

import app.callbacks.CheckinShareCallback;

import app.model.types.ReportReason;

public class CheckinDislikeDialog extends DislikeDialog {

    public final CheckinEntity entity;
    public final BusinessFeedAdapter.CheckinViewHolder holder;

    public CheckinDislikeDialog(BusinessFeedAdapter.CheckinViewHolder holder, Context context, CheckinEntity entity) {
        super(context);
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void submitReport(ReportReason reason, String comment) {
        CheckinShareCallback callback = holder.adapter.likeBarSecondCallback;
        // With no callback set, the report is dropped, but the dialog still dismisses.
        if (callback != null) {
            callback.onCheckinShared(entity, reason, comment);
        }
        entity.getId();
        dismiss();
    }

}
