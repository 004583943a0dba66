/*
 * Thin wrapper over a FirebaseMessageDao. It stores messages one at a time, reads them all back,
 * and deletes either every message or only those of one conversation. Each method forwards to the
 * DAO with no caching or threading of its own.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.FirebaseMessageDao;
import com.mivero.domainv2.entities.common.FirebaseMessageEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessageRepository {
    private FirebaseMessageDao firebaseMessage;

    public final void addFirebaseMessage(FirebaseMessageEntity message) {
        Intrinsics.checkNotNull(message, "message");
        firebaseMessage.insert(message);
    }

    public final void clearMessages() {
        firebaseMessage.delete();
    }

    public final void deleteMessagesOfConversation(String conversationId) {
        Intrinsics.checkNotNull(conversationId, "conversationId");
        firebaseMessage.deleteMessagesOfConversation(conversationId);
    }

    public final ArrayList<FirebaseMessageEntity> getFirebaseMessage() {
        // Casts the DAO's list to ArrayList so that it matches this method's declared return type.
        return (ArrayList)firebaseMessage.getAllFirebaseMessage();
    }

    public FirebaseMessageRepository(FirebaseMessageDao firebaseMessage) {
        Intrinsics.checkNotNull(firebaseMessage, "firebaseMessage");
        this.firebaseMessage = firebaseMessage;
    }
}
