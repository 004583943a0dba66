/*
 * Keeps chat messages in one list with the newest at index 0 and binds them through
 * MessageHolders. getItemViewType decides direction from the sender id, onCreateViewHolder asks
 * MessageHolders for the matching holder, and onBindViewHolder fills it and wires the long-click
 * listener. New messages go to index 0 and older pages are appended at the end. A scroll listener
 * installed on attach asks for the next page once the last position comes into view.
 */
package com.mivero.controller.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.controller.chatkit.commons.ImageLoader;
import com.mivero.controller.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of a chat thread, newest first (shown at the bottom of a MessagesList); a message
 * whose user is senderId is outgoing. Scrolling up to the oldest message asks the load-more
 * listener for older ones.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public final List<MESSAGE> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set on attach; until then addToStart cannot scroll.
     */
    private RecyclerView list;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        this.onMessageLongClickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** A new message, at the bottom of the thread. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // The reversed layout of MessagesList draws index 0 at the bottom.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && list != null) list.scrollToPosition(0);
    }

    /** Older messages, above those shown; reverse when they come oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        // Reverses the caller's list in place.
        if (reverse) Collections.reverse(messages);
        int from = items.size();
        items.addAll(messages);
        // With 20 items already shown and 20 older messages added, positions 20 to 39 are reported
        // as inserted.
        notifyItemRangeInserted(from, messages.size());
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE message = items.get(position);
        // 1 means outgoing. A message with no user or no user id counts as incoming (0).
        return message.getUser() != null && message.getUser().getId() != null && message.getUser().getId().equals(senderId) ? 1 : 0;
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.create(parent, viewType == 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder holder, int position) {
        MESSAGE message = items.get(position);
        holder.onBind(message);
        // The listener is set again on each bind so that it captures the message now at this
        // position.
        holder.itemView.setOnLongClickListener(v -> {
            if (onMessageLongClickListener != null) onMessageLongClickListener.onMessageLongClick(message);
            // Returning true only when a listener exists consumes the long click; otherwise the
            // view's default handling continues.
            return onMessageLongClickListener != null;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        list = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Item count at the last request. It stops repeated requests while the list size stays
            // the same, including after an empty page.
            private int requestedAt = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The cast requires a LinearLayoutManager, which MessagesList installs.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // With the reversed layout, the last adapter position is the oldest message, at
                // the top of the screen.
                if (loadMoreListener != null && manager != null && !items.isEmpty()
                        && manager.findLastVisibleItemPosition() == items.size() - 1
                        && items.size() != requestedAt) {
                    requestedAt = items.size();
                    // Page numbers assume pages of 20, so 40 loaded items asks for page 2.
                    loadMoreListener.onLoadMore(items.size() / 20, items.size());
                }
            }
        });
    }
}
