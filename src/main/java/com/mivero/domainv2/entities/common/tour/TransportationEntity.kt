/*
 * Holds one transportation option of a tour as Gson reads it, with prices, per-traveller
 * deductions and flight info, and maps its type id to a drawable resource. The three icon
 * functions read only transportationTypeId and differ only in the drawables and default they
 * return.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.R
import com.mivero.domainv2.entities.common.TermEntity
import com.google.gson.annotations.SerializedName

data class TransportationEntity(
    @field:SerializedName("transportationTypeId", alternate = ["id"])
    val transportationTypeId: Int,
    @field:SerializedName("transportationType", alternate = ["transportationTypeName"])
    val transportationType: TermEntity,
    val currencyId: Int,
    val currency: TermEntity,
    val price: Int,
    val transportationPrice: Boolean,
    val adultDeductionAmount: Int,
    val canJoin: Boolean,
    val childDeductionAmount: Int,
    val currencyIdName: TermEntity,
    val infantDeductionAmount: Int,
    val transportationDescription: String?,
    val flightInfo: FlightInfoEntity
) {
    // Icon drawables chosen by the server-side transportation type id
    fun getCarIcon() = when {
        // Ids 721 to 723 share the bus icon, and 727 is not listed here, so it falls to the
        // default bus, unlike in both Indep variants.
        transportationTypeId == 724 -> R.drawable.car
        transportationTypeId == 728 -> R.drawable.off_road_car
        transportationTypeId == 721 -> R.drawable.bus
        transportationTypeId == 722 -> R.drawable.bus
        transportationTypeId == 723 -> R.drawable.bus
        transportationTypeId == 185 -> R.drawable.airplane_takeoff
        transportationTypeId == 184 -> R.drawable.train_icon
        else -> R.drawable.bus
    }
    fun getCarIconIndep() = when {
        transportationTypeId == 724 -> R.drawable.car
        transportationTypeId == 728 -> R.drawable.off_road_car
        transportationTypeId == 721 -> R.drawable.bus2
        transportationTypeId == 722 -> R.drawable.bus2
        transportationTypeId == 723 -> R.drawable.bus2
        transportationTypeId == 185 -> R.drawable.airplane
        transportationTypeId == 184 -> R.drawable.train_icon_indept
        transportationTypeId == 727 -> R.drawable.ship_icon
        else -> R.drawable.bus2
    }

    /**
     * Uses the same ids as getCarIconIndep but returns larger drawables for the bus, train and
     * ship cases, while car, off-road car, airplane and the bus2 default match it.
     */
    fun getCarIconIndepLarge() = when {
        transportationTypeId == 724 -> R.drawable.car
        transportationTypeId == 728 -> R.drawable.off_road_car
        transportationTypeId == 721 -> R.drawable.vehicle_bus_icon
        transportationTypeId == 722 -> R.drawable.vehicle_bus_icon
        transportationTypeId == 723 -> R.drawable.vehicle_bus_icon
        transportationTypeId == 185 -> R.drawable.airplane
        transportationTypeId == 184 -> R.drawable.vehicle_train_icon
        transportationTypeId == 727 -> R.drawable.vehicle_ship_icon
        else -> R.drawable.bus2
    }
}
