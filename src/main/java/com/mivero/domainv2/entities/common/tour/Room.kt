/*
 * Pairs a room's price and numeric id with its naming details.
 */
package com.mivero.domainv2.entities.common.tour

data class Room(
    val price: Double,
    val roomId: Int,
    val roomIdName: RoomIdName
)
