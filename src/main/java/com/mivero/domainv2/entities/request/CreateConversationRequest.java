/*
 * Pairs a list of participant ids with a ConversationType for starting a conversation. The type is
 * required and is checked in both the constructor and the setter, while the participant list may
 * be null.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.ConversationType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CreateConversationRequest {
    /**
     * Holds the caller's list itself, so changes the caller makes after construction are seen
     * here.
     */
    private ArrayList<String> participants;

    private ConversationType type;

    public CreateConversationRequest(ArrayList<String> participants, ConversationType type) {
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
