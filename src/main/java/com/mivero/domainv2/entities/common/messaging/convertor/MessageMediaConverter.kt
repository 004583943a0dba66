/*
 * Room type converter that keeps a list of media entities in one text column as Gson JSON and
 * rebuilds the list when reading.
 */
package com.mivero.domainv2.entities.common.messaging.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.messaging.MessageMediaEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MessageMediaConverter {

    @TypeConverter
    fun convertFromMedia(members: ArrayList<MessageMediaEntity>?): String {
        // A null list is stored as an empty string, which convertToMedia turns back into an empty
        // list, not null.
        if (members == null) {
            return ""
        }
        val gson = Gson()
        val type: Type =
            object : TypeToken<ArrayList<MessageMediaEntity>?>() {}.type
        return gson.toJson(members, type)
    }

    @TypeConverter
    fun convertToMedia(text: String?): ArrayList<MessageMediaEntity> {
        if (text.isNullOrEmpty()) {
            return ArrayList()
        }
        val gson = Gson()
        val type = object : TypeToken<ArrayList<MessageMediaEntity>>() {}.type
        return gson.fromJson(text, type)
    }
}
