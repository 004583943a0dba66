/*
 * Adds a nullable id string to the members inherited from BaseResponse.
 */
package com.mivero.domainv2.entities.response

class AddBusinessResponse : BaseResponse() {

    var id: String? = null

}
