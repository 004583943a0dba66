/*
 * Holds one page of ReasonEntity results, with a stateId and a hasMore flag that defaults to
 * false.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.ReasonEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ReasonsResponse : BaseResponse() {
    var stateId: Int? = null
    var hasMore: Boolean = false

    /**
     * Gson reads this list from either a "results" or a "reasons" key.
     */
    @SerializedName(value = "results", alternate = ["reasons"])
    var results: ArrayList<ReasonEntity>? = null

    /**
     * Renders the whole object as JSON through a new Gson instance.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
