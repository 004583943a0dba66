/*
 * Pairs a tour price entity with the PriceType that classifies it.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.enums.tour.PriceType

data class TransportationPrice(
    val price: TourPriceEntity,
    val priceType: PriceType
)
