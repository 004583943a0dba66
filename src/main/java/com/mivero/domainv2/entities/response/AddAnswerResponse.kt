/*
 * Adds a nullable answerId string to the members inherited from BaseResponse.
 */
package com.mivero.domainv2.entities.response

class AddAnswerResponse : BaseResponse() {

    var answerId: String? = null

}
