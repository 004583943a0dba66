package com.mivero.ui.checkin.adapter;

import android.view.View;

/**
 * Row-level click handler for replies. It holds the holder, but the click does nothing.
 */
public final class ReplyHolderClickListener implements View.OnClickListener {
    public final RepliesAdapter.ReplyHolder holder;

    public ReplyHolderClickListener(RepliesAdapter.ReplyHolder holder) {
        
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // a click on the row itself does nothing
    }
}
