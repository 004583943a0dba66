/*
 * Holder for incoming text messages that binds through the base IncomingTextMessageViewHolder. It
 * reads the sender's isOnline() value after binding but does not use it, so rows look exactly as
 * the base class draws them.
 */
package com.mivero.ui.notification.chat.holders.messages;

import android.view.View;

import com.mivero.controller.chatkit.messages.MessageHolders;
import com.mivero.ui.notification.chat.data.model.Message;

public class CustomIncomingTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<Message> {


    public CustomIncomingTextMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        message.getUser().isOnline();
    }
}
