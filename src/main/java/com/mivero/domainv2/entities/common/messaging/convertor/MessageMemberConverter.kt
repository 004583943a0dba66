/*
 * Room type converter that stores a single member entity as a Gson JSON string and parses it back,
 * so that null is kept through the round trip.
 */
package com.mivero.domainv2.entities.common.messaging.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.messaging.MessageMemberEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MessageMemberConverter {

    @TypeConverter
    fun convertFromMember(members: MessageMemberEntity?): String? {
        if (members == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<MessageMemberEntity?>() {}.type
        return gson.toJson(members, type)
    }

    @TypeConverter
    fun convertToMember(text: String?): MessageMemberEntity? {
        // Both null and empty text read back as null, matching the null that convertFromMember
        // writes.
        if (text == null || text == "") {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<MessageMemberEntity>() {}.type
        return gson.fromJson(text, type)
    }
}
