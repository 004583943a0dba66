/*
 * Holds an immutable chat participant (id, display name, avatar and online flag), exposed through
 * IUser to the chat adapters.
 */
package com.mivero.ui.notification.chat.data.model;

import com.mivero.controller.chatkit.commons.models.IUser;

// A chat participant (legacy direct messages).
public class User implements IUser {
    private final String id;
    private final String name;
    private final String avatar;
    /**
     * Fixed at construction, so a change in presence needs a new User.
     */
    private final boolean online;

    public User(String id, String name, String avatar, boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.online = online;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }
}
