/*
 * Shows outgoing text messages; all binding is inherited from the chat library's outgoing text
 * holder, and only the item view is passed up to it.
 */
package com.mivero.ui.notification.chat.holders.messages;

import android.view.View;

import com.mivero.controller.chatkit.messages.MessageHolders;
import com.mivero.ui.notification.chat.data.model.Message;

/** The signed-in user's own text message; the payload is the chat screen that configured it. */
public class CustomOutcomingTextMessageViewHolder
        extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    public CustomOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView);
    }
}
