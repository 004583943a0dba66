/*
 * Describes one chat conversation. It is a row of the Room "conversation" table, and it is a
 * Parcelable so it can be passed between Android components. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them. In a parcel, the members list travels
 * as a Gson JSON string. In the database, the same list is stored through MessageMembersConverter.
 * The CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.mivero.domainv2.entities.common.messaging

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mivero.domainv2.entities.common.messaging.convertor.MessageMembersConverter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@Entity(tableName = "conversation")
class ConversationEntity() : Parcelable {
    @NonNull
    @PrimaryKey
    var conversationId: String? = null

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "imageUrl", alternate = ["imageId"])
    var imageUrl: String? = null
    var contactType: String? = null
    var lastMessage: String? = null
    var lastMessageTime: String? = null
    var unseenCount: Int? = null
    var creationDate: String? = null
    var contactId: String? = null
    var type: String? = null
    var checkId: String? = null
    var description:String?=null
    var mute:Boolean=false
    var link:String?=null

    @TypeConverters(MessageMembersConverter::class)
    var members: ArrayList<MessageMemberEntity>? = null

    /**
     * Reads must stay in the same order as the writes in writeToParcel. Adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        conversationId = parcel.readString()
        title = parcel.readString()
        imageUrl = parcel.readString()
        contactType = parcel.readString()
        lastMessage = parcel.readString()
        lastMessageTime = parcel.readString()
        // readValue pairs with writeValue on the writing side. writeValue records a null marker,
        // so a missing unseenCount comes back as null, not 0.
        unseenCount = parcel.readValue(Int::class.java.classLoader) as? Int
        creationDate = parcel.readString()
        contactId = parcel.readString()
        type = parcel.readString()
        checkId = parcel.readString()
        description = parcel.readString()
        // mute is a non-null Boolean stored as an int. A 1 reads back as true and any other value
        // as false.
        mute = parcel.readInt() == 1
        link = parcel.readString()
        val membersString = parcel.readString()
        members = Gson().fromJson(
            membersString,
            object : TypeToken<ArrayList<MessageMemberEntity>>() {}.type
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(contactType)
        parcel.writeString(lastMessage)
        parcel.writeString(lastMessageTime)
        parcel.writeValue(unseenCount)
        parcel.writeString(creationDate)
        parcel.writeString(contactId)
        parcel.writeString(type)
        parcel.writeString(checkId)
        parcel.writeString(description)
        parcel.writeInt(if (mute) 1 else 0)
        parcel.writeString(link)
        // The list is written as JSON with an explicit TypeToken so Gson keeps the
        // MessageMemberEntity element type. The constructor parses it back with the same type.
        parcel.writeString(Gson().toJson(members, object : TypeToken<ArrayList<MessageMemberEntity>>() {}.type))

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The check is an exact, case-sensitive match. A type of "group" or null returns false.
     */
    fun isGroup(): Boolean {
        return type == "GROUP"
    }

    /**
     * The Parcelable framework looks up the creator by the name CREATOR, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ConversationEntity> {
        override fun createFromParcel(parcel: Parcel): ConversationEntity {
            return ConversationEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConversationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
