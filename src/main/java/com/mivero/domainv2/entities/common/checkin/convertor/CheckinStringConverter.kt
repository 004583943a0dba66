/*
 * Room type converters that keep a list of strings as one Gson JSON array string; for example, a
 * list of a and b is stored as ["a","b"].
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinStringConverter {
    @TypeConverter
    fun convertFromString(members: ArrayList<String>?): String {
        members?.let { medias ->
            val gson = Gson()
            val type = object : TypeToken<ArrayList<String>>() {}.type
            return gson.toJson(medias, type)
        }
        // Null becomes empty text, which the reader turns into an empty list.
        return ""
    }

    @TypeConverter
    fun convertToString(text: String?): ArrayList<String> {
        // Null or empty text returns a new empty list, so readers always get a non-null list.
        text?.let { name ->
            if (name.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<String>>() {}.type
                return gson.fromJson(name, type)
            }
        }
        return arrayListOf()
    }
}
