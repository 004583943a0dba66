/*
 * Turns a dislike report on a check-in into a callback: submitReport passes the check-in, the
 * chosen reason and the description to the commentHandler of the holder's adapter, then closes the
 * dialog.
 */
package com.mivero.ui.profile.adapter;

import android.content.Context;

import app.callbacks.CheckinShareCallback;
import app.model.types.ReportReason;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.views.DislikeDialog;

public class CheckinDislikeDialog extends DislikeDialog {
    public final ProfileFeedAdapter.CheckinViewHolder holder;
    public final CheckinEntity checkin;

    public CheckinDislikeDialog(ProfileFeedAdapter.CheckinViewHolder holder,
                         Context context, CheckinEntity checkin) {
        super(context);
        this.holder = holder;
        this.checkin = checkin;
    }

    @Override
    public void submitReport(ReportReason reason, String description) {
        // holder.adapter must be non-null here. A missing commentHandler only skips the callback,
        // because dismiss still runs and the dialog closes either way.
        CheckinShareCallback listener = holder.adapter.commentHandler;
        if (listener != null) {
            listener.onCheckinShared(checkin, reason, description);
        }
        checkin.getId();
        dismiss();
    }
}
