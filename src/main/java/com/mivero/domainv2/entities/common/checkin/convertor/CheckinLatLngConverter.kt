/*
 * Room type converters that persist a Maps LatLng as Gson JSON text and rebuild it from that text
 * when a row is read.
 */
package com.mivero.domainv2.entities.common.checkin.convertor

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CheckinLatLngConverter {
    @TypeConverter
    fun convertFromBusiness(members: LatLng?): String? {
        members?.let { BusinessType ->
            val gson = Gson()
            val type = object : TypeToken<LatLng>() {}.type
            return gson.toJson(BusinessType, type)
        }
        // Null coordinates are stored as a null column.
        return null
    }

    @TypeConverter
    fun convertToBusiness(text: String?): LatLng? {
        // Empty text is treated like null, so a blank column reads back as no LatLng at all.
        text?.let { BusinessString ->
            if (BusinessString.isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<LatLng>() {}.type
                return gson.fromJson(BusinessString, type)
            }
        }
        return null
    }
}
