/*
 * Carries the participant ids and the conversation type for a request to create a conversation.
 * The type is null-checked in the constructor and in its setter. The participant list may be null,
 * and it is stored by reference as passed.
 */
package com.mivero.domainv2.entities.request.youtomail;

import com.mivero.domainv2.entities.enums.ConversationType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CreateConversationRequest {
    private ArrayList<String> participants;
    private ConversationType type;

    public CreateConversationRequest(ArrayList<String> participants, ConversationType type) {
        // Only the type is checked here, so a null participants list is accepted and kept.
        Intrinsics.checkNotNullParameter(type, "type");
        this.participants = participants;
        this.type = type;
    }

    public final ArrayList<String> getParticipants() {
        return this.participants;
    }

    public final ConversationType getType() {
        return this.type;
    }

    public final void setParticipants(ArrayList<String> participants) {
        this.participants = participants;
    }

    public final void setType(ConversationType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
