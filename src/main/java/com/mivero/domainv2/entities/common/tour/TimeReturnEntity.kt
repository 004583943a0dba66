/*
 * Holds return and arrival date and time strings, and exposes Persian-converted dates plus
 * empty-string fallbacks for missing values.
 */
package com.mivero.domainv2.entities.common.tour

import dates.DateFormatter

data class TimeReturnEntity(
    val date: String,
    val time: String?,
    val timeArrive: String?,
    val dateArrive: String?
){
    val persianDate get() = DateFormatter().toPersianDate(date)
    /**
     * A null dateArrive yields an empty string rather than null.
     */
    val persianArriveDate get() = dateArrive?.let { DateFormatter().toPersianDate(it) }?:""
    val returnsTimeString get() = time ?: ""
    val arriveTimeString get() = timeArrive ?: ""
}
