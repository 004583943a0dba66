/*
 * Describes one itinerary day and derives a fixed title from dayNumber.
 */
package com.mivero.domainv2.entities.common.tour

data class ItineraryEntity(
    val titleItinerary: String,
    val descriptionItinerary: String,
    val dayNumber: Int,
    val dayNumberName: String
) {
    /**
     * Only 0, 1 and 2 get distinct labels; every other value, negatives included, shares the else
     * label.
     */
    fun getTitle() = when (dayNumber) {
        0 -> {
            "روز اول"
        }
        1 -> {
            "روز دوم"
        }
        2 -> {
            "روز سوم"
        }
        else -> {
            "روز چهارم"
        }
    }
}
