/*
 * Groups a tour's adult, child and infant prices with its payment type, room-based and
 * transportation pricing, and currency terms.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity

data class TourPriceEntity(
    val basedOnRooms: BasedOnRooms,
    val freeUnderAge: Int?,
    val paymentType: PaymentType,
    val transportationPrice: TransportationPrice,
    val adultPrice: Double,
    val childPrice: Double,
    val currencyId: Double,
    val currencyIdName: TermEntity,
    val infantPrice: Double
)
