/*
 * Adds a nullable list of DateFilterEntity items to the BaseResponse members.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.DateFilterEntity

import java.util.ArrayList

class DateFilterResponse : BaseResponse() {

    var filters: ArrayList<DateFilterEntity>? = null

}
