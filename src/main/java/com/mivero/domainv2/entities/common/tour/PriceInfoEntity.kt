/*
 * Groups a price and a transportation price, each with its currency term, plus the transportation
 * price's PriceType.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity
import com.mivero.domainv2.entities.enums.tour.PriceType

data class PriceInfoEntity(
    val currencyTransportationName: TermEntity,
    val currencyTypeName: TermEntity,
    val paymentType: String,
    val price: Int,
    val transportationPrice: Int,
    val transportationPriceType: PriceType
)
