/*
 * Holds one immutable chat message (id, author, text and creation time) in the form the chat
 * adapters read through IMessage.
 */
package com.mivero.ui.notification.chat.data.model;

import com.mivero.controller.chatkit.commons.models.IMessage;

import java.util.Date;

// A direct message.
public class Message implements IMessage {
    private final String id;
    private final User user;
    private final String text;
    private final Date createdAt;

    public Message(String id, User user, String text, Date createdAt) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
    }

    /** A message written now. */
    public Message(String id, User user, String text) {
        // Stamps the current device clock time as createdAt.
        this(id, user, text, new Date());
    }

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
