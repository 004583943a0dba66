/*
 * Wraps a nullable list of AnswerEntity items, without extending BaseResponse.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.AnswerEntity

import java.util.ArrayList

class AnswersResponse {

    var answers: ArrayList<AnswerEntity>? = null

}
