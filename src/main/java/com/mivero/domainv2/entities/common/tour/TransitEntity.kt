/*
 * Describes a tour transit stop by continent, country, location, coordinates, waiting time and
 * optional transportation; Gson fills location from a "location" or "locationIdName" key.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class TransitEntity(
    val continentId: Int,
    val continentIdName: TermEntity,
    val countryId: Int,
    val countryIdName: TermEntity,
    val latitude: Double,
    val locationId: Int,
    @SerializedName(value = "location",alternate = ["locationIdName"])
    val location: TermEntity,
    val longitude: Double,
    val waitingTime: TimeEntity,
    val transportation: TransportationEntity?
)
{
    /**
     * Pairs the stored latitude and longitude into a map coordinate.
     */
    fun getLatLng(): LatLng{
        return LatLng(latitude,longitude)
    }
}
