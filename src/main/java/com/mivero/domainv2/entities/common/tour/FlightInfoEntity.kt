/*
 * One flight's airline, airports, number, duration and baggage allowance; the duration is a
 * TimeEntity, not a FlightDuration.
 */
package com.mivero.domainv2.entities.common.tour

data class FlightInfoEntity(
    val airline: AirlineEntity,
    val airportName: String,
    val airportFromName: String,
    val airportToName: String,
    val flightDuration: TimeEntity,
    val flightNumber: String,
    val maxAllowedBaggage: Int
)
