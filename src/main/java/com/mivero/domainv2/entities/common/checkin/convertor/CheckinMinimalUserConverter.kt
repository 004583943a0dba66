/*
 * Room type converters that store a list of MinimalUserEntity as a single Gson JSON array string
 * and parse it back into an ArrayList.
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.MinimalUserEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinMinimalUserConverter {
    @TypeConverter
    fun convertFromMedia(members: ArrayList<MinimalUserEntity>?): String {
        members?.let { mediaList ->
            val gson = Gson()
            val type = object : TypeToken<ArrayList<MinimalUserEntity>>() {}.type
            return gson.toJson(mediaList, type)
        }
        // A null list is saved as empty text, because the column value can't be null here.
        return ""
    }

    @TypeConverter
    fun convertToMedia(text: String?): ArrayList<MinimalUserEntity> {
        // Empty or null text gives a new empty list, so a stored null list comes back as an empty
        // list, never as null.
        text?.let { medias ->
            if (medias.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<MinimalUserEntity>>() {}.type
                return gson.fromJson(medias, type)
            }
        }
        return arrayListOf()
    }
}
