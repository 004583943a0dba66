/*
 * Holds a conversation id, the ids of messages within that conversation, and a user id for a
 * read-message request. All three fields are required: the constructor and every setter reject
 * null through Kotlin's runtime parameter checks, so an instance never holds null in any field.
 * The message list is kept by reference, so later changes to the caller's list show through
 * getMessageIds.
 */
package com.mivero.domainv2.entities.request.youtomail;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMessageRequest {
    private String conversationId;
    private ArrayList<String> messageIds;
    private String userId;

    public ReadMessageRequest(String conversationId, ArrayList<String> messageIds, String userId) {
        // The checks run before any assignment, so a null argument fails with an exception and no
        // field is written.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.conversationId = conversationId;
        this.messageIds = messageIds;
        this.userId = userId;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final ArrayList<String> getMessageIds() {
        return this.messageIds;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setConversationId(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "<set-?>");
        this.conversationId = conversationId;
    }

    public final void setMessageIds(ArrayList<String> messageIds) {
        Intrinsics.checkNotNullParameter(messageIds, "<set-?>");
        this.messageIds = messageIds;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }
}
