/*
 * Airline id, two display names (one English) and a photo URL.
 */
package com.mivero.domainv2.entities.common.tour

data class AirlineEntity(
    val airlineId: String,
    val enName: String,
    val name: String,
    val photoUrl: String
)
