/*
 * Adds a nullable questionId string to the members inherited from BaseResponse.
 */
package com.mivero.domainv2.entities.response

class CreateQuestionResponse : BaseResponse() {

    var questionId: String? = null

}
