/*
 * Debounced click handler that RepliesAdapter puts on a top-level comment's replies row on every
 * bind. It replaces the handler the view binding set there. On a click it asks subReplyListener to
 * load the replies of the comment at the holder's current position.
 */
package com.mivero.ui.checkin.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.CommentEntity;

import app.base.DebouncedClickListener;

import admin.slider.ActionDispatcher;

public class CommentReplyClickListener extends DebouncedClickListener {
    public final RepliesAdapter adapter;

    public final RepliesAdapter.CommentHolder holder;
    public CommentReplyClickListener(RepliesAdapter adapter, RepliesAdapter.CommentHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onDebouncedClick(View v) {
        RepliesAdapter.SubReplyListener subReplyListener = adapter.subReplyListener;
        // Without a subReplyListener the click has no effect.
        if (subReplyListener != null) {
            // Both the entity and the position are looked up at click time, so they match the row
            // as it is now. subReplyListener must be an ActionDispatcher for the cast below.
            CommentEntity commentEntity = adapter.getComment(holder.getAdapterPosition());
            int adapterPosition = holder.getAdapterPosition();
            ((ActionDispatcher) subReplyListener).loadReplies(commentEntity, adapterPosition);
        }
        
    }
}
