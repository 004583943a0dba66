/*
 * Click handler for one conversation row; it passes the row's conversation and current adapter
 * position to the adapter's listener.
 */
package com.mivero.ui.youtomail.adapter;

import android.view.View;

public final class ConversationItemClickListener implements View.OnClickListener {
    public final ConversationListAdapter adapter;
    public final ConversationListAdapter.MyViewHolder holder;

    public ConversationItemClickListener(ConversationListAdapter adapter, ConversationListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The position is read at click time, not at bind time, so a row moved by
        // updateLastMessage reports its new index.
        adapter.listener.onItemClick(adapter.conversations.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
