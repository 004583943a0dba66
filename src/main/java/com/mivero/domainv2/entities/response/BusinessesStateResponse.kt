/*
 * Holds one page of BusinessEntity results, with a stateId and a hasMore flag that defaults to
 * false.
 */
package com.mivero.domainv2.entities.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.mivero.domainv2.entities.common.BusinessEntity

import java.util.ArrayList

class BusinessesStateResponse : BaseResponse() {
    var stateId: Int? = null
    var hasMore: Boolean = false

    /**
     * Gson reads this list from either a "results" or a "businesses" key.
     */
    @SerializedName(value = "results", alternate = ["businesses"])
    var results: ArrayList<BusinessEntity>? = null

    /**
     * Renders the whole object as JSON through a new Gson instance.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
