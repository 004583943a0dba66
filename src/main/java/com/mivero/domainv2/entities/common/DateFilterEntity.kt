/*
 * Pairs a hyphen-separated date string with a count and a selection flag; year and month parse its
 * first and second fields.
 */
package com.mivero.domainv2.entities.common

class DateFilterEntity {

    var date: String? = null
    var count: Int = 0
    var selected = false

    val month: Int?
        get() = date?.split("-")?.get(1)?.toInt()

    val year: Int?
        get() = date?.split("-")?.get(0)?.toInt()


}
