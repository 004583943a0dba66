/*
 * Owns the message list and tells RecyclerView about each insertion or replacement. The view type
 * is decided per position by comparing the sender's user id with myUserId. That type picks both
 * the layout in onCreateViewHolder and whether onBindViewHolder prefixes the sender's name. Within
 * this class, items are only added or replaced, never removed.
 */
package com.mivero.ui.messaging.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.messaging.MessageItemEntity;
import com.mivero.domainv2.entities.common.messaging.MessageUserEntity;

import java.util.ArrayList;

/**
 * Messages of one conversation in arrival order: the current user's own messages as outgoing
 * bubbles, everyone else's as incoming ones. Control messages (member added, left, ...) show their
 * generated text. In a conversation that is not "DIRECT" an incoming bubble starts with the
 * sender's name.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.MessageHolder> {
    private static final int TYPE_INCOMING = 0;
    private static final int TYPE_OUTGOING = 1;

    private final String myUserId;
    private final String conversationType;
    private final ArrayList<MessageItemEntity> items = new ArrayList<>();

    public ConversationAdapter(String myUserId, String conversationType) {
        this.myUserId = myUserId;
        this.conversationType = conversationType;
    }

    /** Appends the batch; a message already shown (same id) is replaced in place instead. */
    public void addNewItems(ArrayList<MessageItemEntity> newItems) {
        for (MessageItemEntity item : newItems) {
            // indexOf compares with MessageItemEntity.equals, so what counts as the same message
            // depends on that method. An item whose id is null always goes to the end, even if an
            // equal one is already shown.
            int index = item.getMessageId() == null ? -1 : items.indexOf(item);
            if (index >= 0) {
                items.set(index, item);
                notifyItemChanged(index);
            } else {
                items.add(item);
                // The new item's position is the last index, e.g. 5 after the sixth item is added.
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageUserEntity from = items.get(position).getFrom();
        // A null sender or a null myUserId makes the message incoming.
        return from != null && myUserId != null && myUserId.equals(from.getUserId()) ? TYPE_OUTGOING : TYPE_INCOMING;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_OUTGOING
                ? R.layout.item_custom_outcoming_text_message : R.layout.item_custom_incoming_text_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        MessageItemEntity item = items.get(position);
        // A message whose status is "CONTROL" shows its generated control text in place of its
        // body.
        String body = "CONTROL".equals(item.getStatus()) ? item.getControlMessageBody() : item.getMessageBody();
        // Example: in a group conversation, an incoming message with body Hi from a sender named N
        // is shown as N, then Hi on the next line.
        if (getItemViewType(position) == TYPE_INCOMING && !"DIRECT".equals(conversationType) && item.getFrom() != null) {
            body = item.getFrom().getFullNameOrNickName() + "\n" + body;
        }
        holder.text.setText(body);
        // A layout without a tv_time view leaves time null, so the time is skipped for that
        // bubble.
        if (holder.time != null) {
            holder.time.setText(item.getTime());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView time;

        MessageHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
