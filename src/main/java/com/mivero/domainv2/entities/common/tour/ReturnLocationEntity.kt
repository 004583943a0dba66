/*
 * Describes a return city, its coordinates and optional transit.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class ReturnLocationEntity(
    val cityId: Int,
    @SerializedName(value = "city", alternate = ["cityIdName"])
    val city: TermEntity,
    val latitude: Double,
    val longitude: Double,
    val preciseLocation: String,
    val transit: TransitEntity?
) {
    /**
     * A new LatLng is built on each call.
     */
    fun getLatLng() = LatLng(latitude,longitude)
}
