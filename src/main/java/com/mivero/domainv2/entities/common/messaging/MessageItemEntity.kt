/*
 * Stores one chat message or group control event as a row of the Room "message" table. The sender,
 * media items and affected member are stored through type converters. Type and status are plain
 * strings that the helper methods compare against the enum constant names. equals and hashCode use
 * messageId alone. fullEquals also compares time, delivery, seen state and body, so callers can
 * tell a changed copy of the same message.
 */
package com.mivero.domainv2.entities.common.messaging

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mivero.domainv2.SharedPrefsRepository
import com.mivero.domainv2.entities.common.messaging.convertor.MessageMediaConverter
import com.mivero.domainv2.entities.common.messaging.convertor.MessageMemberConverter
import com.mivero.domainv2.entities.common.messaging.convertor.MessageUserConverter

@Entity(tableName = "message")
class MessageItemEntity {
    var conversationId: String?=null
    var time: String?=null
    var type: String?=null
    var prevMessageId: String?=null
    var status: String?=null
    var requestedMessageId: String?=null
    var messageBody: String?=null
    @TypeConverters(MessageMediaConverter::class)
    var items: ArrayList<MessageMediaEntity>?=null
    @TypeConverters(MessageUserConverter::class)
    var from: MessageUserEntity?=null
    @TypeConverters(MessageMemberConverter::class)
    var member:MessageMemberEntity?=null
    @Ignore
    var conversation: ConversationEntity?=null
    @NonNull
    @PrimaryKey
    var messageId: String?=null
    /**
     * These are nullable Booleans with defaults. fullEquals compares them with ==, so null and
     * false count as different.
     */
    var isSeen:Boolean?=false
    var isSeenSynced:Boolean?=true
    var isDelivered:Boolean?=false

    enum class Type {
        MESSAGE,
        MEDIA,
        MEMBER_ADDED,
        LEFT,
        MEMBER_KICKED,
        REMOVED_CONVERSATION
    }

    enum class Status {
        NORMAL,
        CONTROL,
        EDITED,
        DELETED
    }


    /**
     * Two entities with the same messageId but different bodies or statuses are equal. Two
     * entities with null ids are also equal. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MessageItemEntity) {
            other.messageId == this.messageId
        } else false
    }

    override fun hashCode(): Int {
        return messageId?.hashCode() ?: 0
    }

    /**
     * Example: two copies with the same messageId, one with isSeen false and one with isSeen true.
     * equals returns true, but this method returns false. Status and items are not compared.
     */
    fun fullEquals(other: MessageItemEntity?):Boolean{
        if (other==null) return false
        return (other.messageId == this.messageId &&
                this.time == other.time &&
                this.isDelivered == other.isDelivered &&
                this.isSeen == other.isSeen &&
                this.messageBody == other.messageBody)
    }

    /**
     * The checks run in order: LEFT, MEMBER_ADDED, MEMBER_KICKED, REMOVED_CONVERSATION. If a name
     * is null, the Kotlin template inserts the text "null".
     */
    fun getControlMessageBody(): String {
        return if (isLeft()) {
            "${from?.getFullNameOrNickName()} left group"
        } else if (isMemberAdded()) {
            "${member?.user?.getFullNameOrNickName()} added to group"
        } else if (isMemberKicked()) {
            "${member?.user?.getFullNameOrNickName()} kicked from group"
        } else if (isRemovedConversation()) {
            "group removed"
        } else
            "control message"
    }

    fun isMedia(): Boolean = type == Type.MEDIA.name

    fun isMessage(): Boolean = type == Type.MESSAGE.name

    fun isMemberAdded(): Boolean = type == Type.MEMBER_ADDED.name

    fun isMemberKicked(): Boolean = type == Type.MEMBER_KICKED.name

    fun isLeft(): Boolean = type == Type.LEFT.name

    fun isRemovedConversation(): Boolean = type == Type.REMOVED_CONVERSATION.name


    fun isNormal(): Boolean = status == Status.NORMAL.name

    /**
     * When from is null, from?.userId is null too. A message without a sender then counts as mine
     * only if USER_ID is also null.
     */
    fun isMine(): Boolean {
        return from?.userId == SharedPrefsRepository.USER_ID
    }
}
