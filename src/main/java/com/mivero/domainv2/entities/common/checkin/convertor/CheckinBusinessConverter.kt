/*
 * Room type converters that store a BusinessEntity as Gson JSON text in a single column and
 * rebuild the object from that text on read.
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.mivero.domainv2.entities.common.BusinessEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinBusinessConverter {
    @TypeConverter
    fun convertFromBusiness(members: BusinessEntity?): String? {
        members?.let { BusinessType ->
            val gson = Gson()
            val type = object : TypeToken<BusinessEntity>() {}.type
            return gson.toJson(BusinessType, type)
        }
        // A null entity becomes a null column rather than the JSON literal null.
        return null
    }

    @TypeConverter
    fun convertToBusiness(text: String?): BusinessEntity? {
        // Null and empty text both read back as a null entity; any other text must be valid JSON,
        // or Gson throws.
        text?.let { BusinessString ->
            if (BusinessString.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<BusinessEntity>() {}.type
                return gson.fromJson(BusinessString, type)
            }
        }
        return null
    }
}
