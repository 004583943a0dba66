/*
 * Describes an outgoing message: the conversation it belongs to, its text, a uuid, a message type
 * and optional attachments. Two shorter constructors chain into the five-argument one, and only
 * that one assigns fields. The shorter forms fill in USER_MESSAGE as the type and null as the
 * attachments. Conversation id, text, uuid and type are null-checked on construction and in their
 * setters, while attachments may stay null.
 */
package com.mivero.domainv2.entities.request.youtomail;

import com.mivero.domainv2.entities.common.AttachmentEntity;
import com.mivero.domainv2.entities.enums.MessageType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendMessageRequest {
    private ArrayList<AttachmentEntity> attachments;
    private String conversationId;
    private String text;
    private MessageType type;
    private String uuid;

    public SendMessageRequest(String conversationId, String text, String uuid) {
        // Passes mask 16, and 16 & 8 is 0, so the masked constructor keeps the explicit
        // USER_MESSAGE given here instead of substituting its own.
        this(conversationId, text, uuid, MessageType.USER_MESSAGE, null, 16, null);
    }

    // Bit 8 of the mask selects the default message type.
    public SendMessageRequest(String conversationId, String text, String uuid, MessageType type, ArrayList attachments, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 8 or 24 discards the passed type, while 16 keeps it. The other
        // mask bits and the marker argument have no effect.
        this(conversationId, text, uuid, (mask & 8) != 0 ? MessageType.USER_MESSAGE : type, attachments);
    }

    public final ArrayList<AttachmentEntity> getAttachments() {
        return this.attachments;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getText() {
        return this.text;
    }

    public final MessageType getType() {
        return this.type;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setAttachments(ArrayList<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public final void setConversationId(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "<set-?>");
        this.conversationId = conversationId;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setType(MessageType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUuid(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }

    public SendMessageRequest(String conversationId, String text, String uuid, MessageType type, ArrayList<AttachmentEntity> attachments) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, "type");
        // These placeholder values are overwritten a few lines below. The null checks above run
        // first, so a null argument fails before any field is written.
        this.conversationId = "";
        this.text = "";
        this.uuid = "";
        this.type = MessageType.USER_MESSAGE;
        this.conversationId = conversationId;
        this.text = text;
        this.uuid = uuid;
        // Attachments is the one field stored without a null check.
        this.attachments = attachments;
        this.type = type;
    }
}
