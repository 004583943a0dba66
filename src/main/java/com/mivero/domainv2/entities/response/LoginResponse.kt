/*
 * An open BaseResponse subtype carrying userId and preToken, and printing itself as JSON.
 */
package com.mivero.domainv2.entities.response

import com.google.gson.Gson

open class LoginResponse : BaseResponse() {

    var userId: String? = null
    var preToken: String? = null

    override fun toString(): String {
        return Gson().toJson(this)
    }

}
