/*
 * Holds integer latitude and longitude alongside a room capacity value.
 */
package com.mivero.domainv2.entities.common.tour

data class Info(
    val latitude: Int,
    val longitude: Int,
    val roomCapacity: Int
)
