/*
 * Age bounds, plus whether buying outside them is allowed.
 */
package com.mivero.domainv2.entities.common.tour

data class AgeRangeEntity(
    val from: Int,
    val to: Int,
    val canPurchaseOutOfRange:Boolean,
    val standardAgeRange: String
)
