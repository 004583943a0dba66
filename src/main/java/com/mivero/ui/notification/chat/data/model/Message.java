package com.mivero.ui.notification.chat.data.model;

import java.util.Date;

// A direct message.
public class Message {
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
