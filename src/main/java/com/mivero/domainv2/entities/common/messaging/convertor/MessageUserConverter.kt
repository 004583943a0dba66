/*
 * Room type converter that writes a user entity as Gson JSON and reads it back by class, with no
 * null handling on either side.
 */
package com.mivero.domainv2.entities.common.messaging.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.messaging.MessageUserEntity
import com.google.gson.Gson

class MessageUserConverter {
    @TypeConverter
    fun convertFromUser(user: MessageUserEntity): String {
        val gson = Gson()
        return gson.toJson(user)
    }

    @TypeConverter
    fun convertToUser(text: String): MessageUserEntity {
        val gson = Gson()
        return gson.fromJson(text, MessageUserEntity::class.java)
    }
}
