/*
 * Describes one tour departure: its date, id, optional time, capacity, accommodation details and
 * return timing, with display strings derived on each access.
 */
package com.mivero.domainv2.entities.common.tour

import dates.DateFormatter

data class TourDatesCapacityDetailsEntity(
    val accommodationDetails: ArrayList<AccommodationDetailsEntity>,
    val bookingOption: Int = 0,
    val departureDate: String,
    val departureId: String,
    val departureTime: TimeEntity?,
    val expirationHourBeforeDeparture: Int,
    val timeReturns: TimeReturnEntity,
    val youtopinCapacity: Int
){
    /**
     * A new DateFormatter converts departureDate each time this is read.
     */
    val persianDepartureDate get() = DateFormatter().toPersianDate(departureDate)
    // Hours before noon get the Persian morning suffix
    val domesticDepartureTimeString get() = departureTime?.run {
        // A null departureTime gives an empty string; hour 9, min 5 gives 09:05 plus the suffix,
        // while 14, 30 gives plain 14:30.
        if (hour < 12) "%02d:%02d صبح".format(hour,min) else
            "%02d:%02d".format(hour,min)
    } ?: ""
}
