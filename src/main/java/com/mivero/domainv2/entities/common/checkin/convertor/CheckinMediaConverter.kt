/*
 * Room type converters that flatten a list of MinimalMediaEntity into one Gson JSON array string
 * and parse it back into an ArrayList.
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.MinimalMediaEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinMediaConverter {
    @TypeConverter
    fun convertFromMedia(members: ArrayList<MinimalMediaEntity>?): String {
        members?.let { mediaList ->
            val gson = Gson()
            val type = object : TypeToken<ArrayList<MinimalMediaEntity>>() {}.type
            return gson.toJson(mediaList, type)
        }
        // The return type is non-null, so a null list is written as empty text instead.
        return ""
    }

    @TypeConverter
    fun convertToMedia(text: String?): ArrayList<MinimalMediaEntity> {
        // Null or empty text yields a fresh empty list, so a null list round-trips as an empty
        // one: null, then "", then [].
        text?.let { medias ->
            if (medias.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<MinimalMediaEntity>>() {}.type
                return gson.fromJson(medias, type)
            }
        }
        return arrayListOf()
    }
}
