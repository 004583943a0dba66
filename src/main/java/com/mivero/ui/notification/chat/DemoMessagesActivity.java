/*
 * Base for a chat thread screen whose subclass supplies messages by date. Each load-more call asks
 * for the messages older than the last one loaded and adds them to the end of messagesAdapter.
 * Subclasses must create messagesAdapter before the list can scroll.
 */
package com.mivero.ui.notification.chat;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mivero.controller.chatkit.commons.ImageLoader;
import com.mivero.controller.chatkit.messages.MessagesListAdapter;
import com.mivero.ui.notification.chat.data.model.Message;

import java.util.ArrayList;
import java.util.Date;

/** Base of a chat thread screen: its adapter, avatar loading, and older messages on scroll. */
public abstract class DemoMessagesActivity extends AppCompatActivity
        implements MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener {

    protected final ImageLoader imageLoader = (imageView, url) -> Glide.with(imageView).load(url).into(imageView);
    protected MessagesListAdapter<Message> messagesAdapter;
    /**
     * Paging cursor: null until the first non-empty batch, then the creation date of the last
     * message in the newest batch.
     */
    private Date lastLoadedDate;

    /** Messages older than the given date (null: the newest). */
    protected abstract ArrayList<Message> getMessages(Date lastLoadedDate);

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        ArrayList<Message> older = getMessages(lastLoadedDate);
        // An empty batch leaves the cursor unchanged, so the next scroll asks for the same range
        // again.
        if (older.isEmpty()) return;
        // The cursor is the last element of the batch, so the batch must end with its oldest
        // message for paging to move backwards.
        lastLoadedDate = older.get(older.size() - 1).getCreatedAt();
        messagesAdapter.addToEnd(older, false);
    }
}
