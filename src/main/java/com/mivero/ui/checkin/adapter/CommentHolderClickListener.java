package com.mivero.ui.checkin.adapter;

import android.view.View;

/**
 * Row-level click handler for comments. It holds the holder, but the click does nothing.
 */
public final class CommentHolderClickListener implements View.OnClickListener {
    public final RepliesAdapter.CommentHolder holder;

    public CommentHolderClickListener(RepliesAdapter.CommentHolder holder) {
        
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // a click on the row itself does nothing
    }
}
