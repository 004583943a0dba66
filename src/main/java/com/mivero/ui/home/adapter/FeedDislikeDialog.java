/*
 * Specializes DislikeDialog for one check-in in the main feed. When a report is submitted, the
 * reason and description go with the check-in to the owning feed adapter's dislikeListener, if one
 * is set, and the dialog then closes.
 */
package com.mivero.ui.home.adapter;

import android.content.Context;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.views.DislikeDialog;

import app.callbacks.CheckinShareCallback;
import app.model.types.ReportReason;

public class FeedDislikeDialog extends DislikeDialog
{
    public final CheckinEntity entity;

    public final MainFeedAdapter.CheckinViewHolder holder;

    @Override
    public void submitReport(final ReportReason reason, String desc)
    {
        final CheckinShareCallback dislikeListener = holder.feedAdapter.dislikeListener;
        if(dislikeListener != null)
        {
            dislikeListener.onCheckinShared(entity, reason, desc);
        }
        entity.getId();
        // The dialog is dismissed whether or not a listener received the report.
        this.dismiss();
    }

    public FeedDislikeDialog(MainFeedAdapter.CheckinViewHolder holder, Context context, CheckinEntity entity)
    {
        super(context);
        this.holder = holder;
        this.entity = entity;
    }
}
