/*
 * Describes a messaging user that Room stores in the messageUser table keyed by userId and that
 * Gson reads from JSON, and picks a display name for that user.
 */
package com.mivero.domainv2.entities.common.messaging

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "messageUser")
class MessageUserEntity {
    @NonNull
    @PrimaryKey
    var userId: String? = null

    /**
     * Accepts either nickname or nickName in incoming JSON.
     */
    @SerializedName(value = "nickname", alternate = ["nickName"])
    var nickname: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var imageUrl: String? = null

    var lastActiveTime: String? = null

    var isOnline: Boolean? = null

    var statusUpdated: Boolean? = null

    /**
     * Falls back from a nonempty nickname, to both names joined by a space, to whichever name is
     * set, and finally to an empty string.
     */
    fun getFullNameOrNickName(): String {
        return if (nickname != null && !nickname.equals("")) {
            nickname ?: ""
        } else if (firstName != null && lastName != null) {
            "$firstName $lastName"
        } else if (firstName != null || lastName != null) {
            firstName ?: lastName ?: ""
        } else ""
    }
}
