/*
 * Room type converter between a list of member entities and its Gson JSON text.
 */
package com.mivero.domainv2.entities.common.messaging.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.messaging.MessageMemberEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MessageMembersConverter {

    @TypeConverter
    fun convertFromMember(members: ArrayList<MessageMemberEntity>): String {
        val gson = Gson()
        val type: Type =
            object : TypeToken<ArrayList<MessageMemberEntity>?>() {}.type
        return gson.toJson(members, type)
    }

    /**
     * Neither method accepts or returns null; the TypeToken keeps the element type so Gson builds
     * member entities rather than maps.
     */
    @TypeConverter
    fun convertToMember(text: String): ArrayList<MessageMemberEntity> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<MessageMemberEntity>>() {}.type
        return gson.fromJson(text, type)
    }
}
