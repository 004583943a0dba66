/*
 * Pairs a price for one age group with its currency term and id.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity

data class PriceEntity(
    val ageGroupType: String,
    val currency: TermEntity,
    val currencyId: Int,
    val price: Double
)
