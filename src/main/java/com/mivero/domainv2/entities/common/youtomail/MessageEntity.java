/*
 * Mutable holder for one chat message: conversation id, timestamp, id, text, type string, sender,
 * attachments, read flag and server message type. The constructor fills only conversationId, date,
 * id, text, type and user. Attachments, read and serverMessageType keep their defaults of null,
 * false and 0 until their setters run. The four string fields are checked non-null by Intrinsics
 * in both the constructor and their setters.
 */
package com.mivero.domainv2.entities.common.youtomail;

import com.mivero.domainv2.entities.common.AttachmentEntity;
import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {

    /**
     * Stays null until setAttachments is called, so readers must handle null as well as an empty
     * list.
     */
    private ArrayList<AttachmentEntity> attachments;
    private long date;
    private boolean read;
    /**
     * Final and set to true with no setter, so getNormal and isNormal both return true for every
     * message.
     */
    private final boolean normal = true;
    private String id = "";
    private String text = "";
    private String type = "";
    private String conversationId = "";
    /**
     * Not set by the constructor, so it reads 0 until setServerMessageType runs.
     */
    private int serverMessageType;
    private UserEntity user;

    /**
     * The user argument is not null-checked, so a message may have no sender.
     */
    public MessageEntity(String conversationId, long date, String id, String text, String type, UserEntity user) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.conversationId = conversationId;
        this.date = date;
        this.id = id;
        this.text = text;
        this.type = type;
        this.user = user;
    }

    public final ArrayList<AttachmentEntity> getAttachments() {
        return this.attachments;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getNormal() {
        return this.normal;
    }

    public final boolean getRead() {
        return this.read;
    }

    public final int getServerMessageType() {
        return this.serverMessageType;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final boolean isNormal() {
        return this.normal;
    }

    public final void setAttachments(ArrayList<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public final void setConversationId(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "<set-?>");
        this.conversationId = conversationId;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final void setServerMessageType(int serverMessageType) {
        this.serverMessageType = serverMessageType;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }
}
