/*
 * Handles the Yes button of the top-level comment delete dialog. It passes the holder's current
 * adapter position and the comment entity to the adapter's deleteListener, then closes the dialog.
 */
package com.mivero.ui.checkin.adapter;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CommentEntity;

import app.callbacks2.CallbackDispatcher;

public final class CommentDeleteListener implements DialogInterface.OnClickListener {
    public final RepliesAdapter adapter;

    public final RepliesAdapter.CommentHolder holder;

    public final CommentEntity entity;
    public CommentDeleteListener(RepliesAdapter adapter, RepliesAdapter.CommentHolder holder, CommentEntity entity) {
        
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The position is read when Yes is tapped, not when the dialog was built, so rows added or
        // removed in the meantime are counted. deleteListener must be a CallbackDispatcher for the
        // cast below.
        RepliesAdapter.DeleteListener deleteListener = adapter.deleteListener;
        
        ((CallbackDispatcher) deleteListener).deleteComment(holder.getAdapterPosition(), entity);
        dialog.dismiss();
    }
}
