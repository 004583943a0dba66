/*
 * Pairs a text with an optional TourEntity. Equality compares the tours' wpPostId, and hashCode
 * returns that id, or 0 when there is no tour.
 */
package com.mivero.domainv2.entities.common

class CollectionTourEntity(
    var text: String,
    var tour: TourEntity?
) {
    override fun equals(other: Any?) = other != null &&
        try {
            other as CollectionTourEntity
            tour!!.wpPostId == other.tour!!.wpPostId
        } catch (e: ClassCastException) {
            false
        }

    override fun hashCode() = tour?.wpPostId ?: 0
}
