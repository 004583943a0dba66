/*
 * Separate day and night counts for one duration.
 */
package com.mivero.domainv2.entities.common.tour

data class DurationDetailEntity(
    val daysCounter: Int,
    val nightCounter: Int
)
