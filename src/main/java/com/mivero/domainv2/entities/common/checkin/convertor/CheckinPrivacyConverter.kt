/*
 * Room type converters that write a PrivacyType to a column as Gson JSON text and read it back,
 * with null mapping to null in both directions.
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.enums.PrivacyType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinPrivacyConverter {
    @TypeConverter
    fun convertFromBusiness(members: PrivacyType?): String? {
        members?.let { BusinessType ->
            val gson = Gson()
            val type = object : TypeToken<PrivacyType>() {}.type
            return gson.toJson(BusinessType, type)
        }
        // A null value is stored as a null column, not as JSON text.
        return null
    }

    @TypeConverter
    fun convertToBusiness(text: String?): PrivacyType? {
        // Empty text is read as null, the same as a missing value.
        text?.let { BusinessString ->
            if (BusinessString.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<PrivacyType>() {}.type
                return gson.fromJson(BusinessString, type)
            }
        }
        return null
    }
}
