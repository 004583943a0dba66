/*
 * Handles the Yes button of the reply delete dialog built by ReplyMenuItemListener. It passes the
 * reply holder's current adapter position and the reply entity to the adapter's deleteListener,
 * then closes the dialog.
 */
package com.mivero.ui.checkin.adapter;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CommentEntity;

import app.callbacks2.CallbackDispatcher;

public final class ReplyDeleteListener implements DialogInterface.OnClickListener {
    public final RepliesAdapter adapter;

    public final CommentEntity entity;

    public final RepliesAdapter.ReplyHolder holder;
    public ReplyDeleteListener(RepliesAdapter adapter, RepliesAdapter.ReplyHolder holder, CommentEntity entity) {
        
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The position is taken when Yes is tapped, so it reflects any rows inserted since the
        // menu opened. deleteListener must be a CallbackDispatcher for the cast below.
        RepliesAdapter.DeleteListener deleteListener = adapter.deleteListener;
        
        ((CallbackDispatcher) deleteListener).deleteComment(holder.getAdapterPosition(), entity);
        dialog.dismiss();
    }
}
