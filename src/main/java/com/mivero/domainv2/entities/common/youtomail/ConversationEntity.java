/*
 * Mutable holder for one conversation: its id, type, creation and last-active timestamps, latest
 * message, subscriber and unseen counts, and its user list. The single constructor sets every
 * field at once, and setters change them afterwards. Kotlin Intrinsics checks reject null for id
 * and type in both the constructor and their setters, so those two are never null, while
 * lastMessage and users may be null.
 */
package com.mivero.domainv2.entities.common.youtomail;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.ConversationType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationEntity {

    private long creationDate;
    /**
     * The empty-string and SINGLE defaults are overwritten by the only constructor, so callers
     * never see them.
     */
    private String id = "";
    private long lastActiveDate;
    private MessageEntity lastMessage;
    private int subscribersCount;
    private ConversationType type = ConversationType.SINGLE;
    private int unseenCount;
    /**
     * May be null, since neither the constructor nor setUsers checks it; getUsers hands out this
     * same list, so a caller's changes to it show up here.
     */
    private ArrayList<UserEntity> users;

    /**
     * Fails on a null id or type before any field is assigned, so a rejected call leaves no partly
     * built object.
     */
    public ConversationEntity(long creationDate, String id, long lastActiveDate, MessageEntity lastMessage, int subscribersCount, ConversationType type, int unseenCount, ArrayList<UserEntity> users) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.creationDate = creationDate;
        this.id = id;
        this.lastActiveDate = lastActiveDate;
        this.lastMessage = lastMessage;
        this.subscribersCount = subscribersCount;
        this.type = type;
        this.unseenCount = unseenCount;
        this.users = users;
    }

    public final long getCreationDate() {
        return this.creationDate;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastActiveDate() {
        return this.lastActiveDate;
    }

    public final MessageEntity getLastMessage() {
        return this.lastMessage;
    }

    public final int getSubscribersCount() {
        return this.subscribersCount;
    }

    public final ConversationType getType() {
        return this.type;
    }

    public final int getUnseenCount() {
        return this.unseenCount;
    }

    public final ArrayList<UserEntity> getUsers() {
        return this.users;
    }

    public final void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLastActiveDate(long lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    public final void setLastMessage(MessageEntity lastMessage) {
        this.lastMessage = lastMessage;
    }

    public final void setSubscribersCount(int subscribersCount) {
        this.subscribersCount = subscribersCount;
    }

    public final void setType(ConversationType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUnseenCount(int unseenCount) {
        this.unseenCount = unseenCount;
    }

    public final void setUsers(ArrayList<UserEntity> users) {
        this.users = users;
    }
}
