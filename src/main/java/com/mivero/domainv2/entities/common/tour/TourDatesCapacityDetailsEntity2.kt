/*
 * Holds one tour departure's accommodation, booking, timing and capacity data, and renders the
 * departure time as display text.
 */
package com.mivero.domainv2.entities.common.tour

data class TourDatesCapacityDetailsEntity2(
    val accommodationDetails: ArrayList<AccommodationDetailsEntity>,
    val bookingOption: Int = 0,
    val departureDate: Any,
    val departureId: String,
    val departureTime: TimeEntity?,
    val expirationHourBeforeDeparture: Int,
    val timeReturns: TimeReturnEntity,
    val youtopinCapacity: Int,
)
{
    /**
     * Pads hour and minute to two digits each, so hour 9 and min 5 give "09:05"; a null
     * departureTime gives an empty string.
     */
    val departureTimeString: String
        get() = when {
            departureTime == null -> ""
            departureTime.hour < 12 -> {
                String.format("%02d:%02d",departureTime.hour, departureTime.min)
            }
            else -> {
                String.format("%02d:%02d",departureTime.hour, departureTime.min)
            }
        }
}
