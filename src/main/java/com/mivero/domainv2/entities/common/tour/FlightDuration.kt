/*
 * A duration split into whole hours and minutes.
 */
package com.mivero.domainv2.entities.common.tour

data class FlightDuration(
    val hour: Int,
    val min: Int
)
