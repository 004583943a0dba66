/*
 * Room type converters that save a UserEntity as Gson JSON text in one column and rebuild it when
 * the row is loaded.
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.UserEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinUserConverter {
    @TypeConverter
    fun convertFromBusiness(members: UserEntity?): String? {
        members?.let { BusinessType ->
            val gson = Gson()
            val type = object : TypeToken<UserEntity>() {}.type
            return gson.toJson(BusinessType, type)
        }
        // A null user is stored as a null column rather than as JSON text.
        return null
    }

    @TypeConverter
    fun convertToBusiness(text: String?): UserEntity? {
        // Null and empty text both decode to a null user; other text goes to Gson, which throws on
        // malformed JSON.
        text?.let { BusinessString ->
            if (BusinessString.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<UserEntity>() {}.type
                return gson.fromJson(BusinessString, type)
            }
        }
        return null
    }
}
