/*
 * Adds a nullable meetUpId string to the members inherited from BaseResponse.
 */
package com.mivero.domainv2.entities.response

class AddMeetupResponse : BaseResponse() {

    var meetUpId: String? = null

}
