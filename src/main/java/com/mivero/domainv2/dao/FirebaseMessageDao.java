/*
 * Declares a store of chat messages that arrived by push. insert adds one message, the two deletes
 * clear everything or one conversation, and getAllFirebaseMessage returns one summary row per
 * conversation.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.FirebaseMessageEntity;
import java.util.List;

/**
 * Chat messages that arrived by push while their conversation was not open.
 */
@Dao
public interface FirebaseMessageDao {

    /**
     * Adds a single message; a row whose key clashes with it is replaced.
     */
    void insert(FirebaseMessageEntity message);

    // DELETE FROM firebaseMessage
    void delete();

    // DELETE FROM firebaseMessage WHERE conversationId = ?
    void deleteMessagesOfConversation(String conversationId);

    // One row per conversation: its newest message and how many arrived (count)
    // SELECT messageId, conversationId, message, COUNT(*) AS count, MAX(rowid) FROM firebaseMessage GROUP BY conversationId
    List<FirebaseMessageEntity> getAllFirebaseMessage();
}
