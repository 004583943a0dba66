/*
 * Wraps a nullable list of QuestionEntity items, without extending BaseResponse.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.QuestionEntity

import java.util.ArrayList

class QuestionsResponse {

    var questions: ArrayList<QuestionEntity>? = null

}
