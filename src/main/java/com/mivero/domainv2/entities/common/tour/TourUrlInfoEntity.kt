/*
 * Carries the order, share and base URLs for one tour.
 */
package com.mivero.domainv2.entities.common.tour

data class TourUrlInfoEntity(
    val orderUrl: String,
    val shareUrl: String,
    val url: String,
)
