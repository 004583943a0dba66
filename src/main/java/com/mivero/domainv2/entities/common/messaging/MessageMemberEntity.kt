/*
 * Holds one conversation member's user, role and permission names, and answers permission
 * questions by matching those strings against the nested enums' names. It also sends the member
 * across Android processes as a Parcel. Identity rests on the user id alone: equality and hashing
 * both use it. The parcel carries only that id, so a member read back keeps its role, permissions
 * and id but loses the other user details.
 */
package com.mivero.domainv2.entities.common.messaging

import android.os.Parcel
import android.os.Parcelable
import com.mivero.domainv2.entities.common.UserEntity
import com.google.gson.annotations.SerializedName

class MessageMemberEntity() : Parcelable {
    /**
     * Gson fills this from the JSON key userDetails rather than from the property name.
     */
    @SerializedName("userDetails")
    var user: MessageUserEntity? = null

    /**
     * Compared against Role names, so only an exact match such as ADMIN counts, and null or other
     * text grants no role-based right.
     */
    var role: String? = null

    /**
     * Entries are matched against Permission names, and a null list makes every list-based check
     * false.
     */
    var permissions: ArrayList<String>? = null

    /**
     * Reads fields in the same order writeToParcel writes them; of the user only its id is carried.
     */
    constructor(parcel: Parcel) : this() {
        role = parcel.readString()
        parcel.readString()?.let { id -> user = MessageUserEntity().apply { this.userId = id } }
        permissions = parcel.createStringArrayList()
    }

    /**
     * Builds a member known only by its user id, which is all that equals and hashCode read.
     */
    constructor(userId: String) : this() {
        user = MessageUserEntity().apply {
            this.userId = userId
        }
    }

    // Members compare by user id against ids, members, message users and users
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is String -> {
                other == user?.userId
            }

            is MessageMemberEntity -> {
                other.user?.userId == user?.userId
            }

            is MessageUserEntity -> {
                other.userId == user?.userId
            }

            is UserEntity -> {
                other.id == user?.userId
            }

            else -> {
                // Any other type falls back to identity comparison.
                super.equals(other)
            }
        }
    }

    /**
     * Hashes only the user id, matching equals between members; a member with no user or id hashes
     * to 0.
     */
    override fun hashCode(): Int = user?.userId?.hashCode() ?: 0

    fun isSuperAdmin() = role == Role.SUPER_ADMIN.name

    fun isAdmin() = role == Role.ADMIN.name

    fun hasDeleteMessagesPermission() =
        permissions?.contains(Permission.DELETE_MESSAGES.name) ?: false

    /**
     * The get-link, add-member and remove-member checks come from the role alone, while the other
     * checks read the permissions list.
     */
    fun hasGetLinkPermission() = role == Role.ADMIN.name || role == Role.SUPER_ADMIN.name

    fun hasRevokeLinkPermission() =
        permissions?.contains(Permission.REVOKE_LINK.name) ?: false

    fun hasAddMemberPermission() = role == Role.ADMIN.name || role == Role.SUPER_ADMIN.name

    fun hasRemoveMemberPermission() = role == Role.ADMIN.name || role == Role.SUPER_ADMIN.name

    fun hasEditDetailsPermission() =
        permissions?.contains(Permission.EDIT_DETAILS.name) ?: false

    fun hasKickMemberPermission() =
        permissions?.contains(Permission.KICK_MEMBER.name) ?: false

    fun hasAddAdminsPermission() =
        permissions?.contains(Permission.ADD_ADMINS.name) ?: false

    fun hasRevokeAdminPermissionsPermission() =
        permissions?.contains(Permission.REVOKE_ADMIN_PERMISSIONS.name) ?: false

    fun hasDeleteConversationPermission() =
        permissions?.contains(Permission.DELETE_CONVERSATION.name) ?: false

    fun hasSendTextPermission() =
        permissions?.contains(Permission.SEND_TEXT.name) ?: false

    fun hasSendMediaPermission() =
        permissions?.contains(Permission.SEND_MEDIA.name) ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order role, user id, permissions must match the parcel-reading constructor.
        parcel.writeString(role)
        parcel.writeString(user?.userId)
        parcel.writeStringList(permissions)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Permission {
        SEND_TEXT,
        SEND_MEDIA,
        DELETE_MESSAGES,
        REVOKE_LINK,
        EDIT_DETAILS,
        ADD_ADMINS,
        REVOKE_ADMIN_PERMISSIONS,
        DELETE_CONVERSATION,
        KICK_MEMBER
    }


    enum class Role {
        SUPER_ADMIN,
        ADMIN,
        NORMAL
    }


    companion object CREATOR : Parcelable.Creator<MessageMemberEntity> {
        override fun createFromParcel(parcel: Parcel): MessageMemberEntity {
            return MessageMemberEntity(parcel)
        }

        override fun newArray(size: Int): Array<MessageMemberEntity?> {
            return arrayOfNulls(size)
        }
    }

}
