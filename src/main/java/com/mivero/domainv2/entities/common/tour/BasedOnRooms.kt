/*
 * Child, extra-bed and infant prices in one currency, given both as an id and as a term, alongside
 * the rooms.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity

data class BasedOnRooms(
    val childNBPrice: Double,
    val childWBPrice: Double,
    val currencyId: Int,
    val currencyIdName: TermEntity,
    val extraBedPrice: Double,
    val infantPrice: Double,
    val rooms: List<Room>
)
