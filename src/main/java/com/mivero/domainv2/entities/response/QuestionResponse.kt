/*
 * Wraps one nullable QuestionEntity, without extending BaseResponse.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.QuestionEntity

class QuestionResponse {

    var question: QuestionEntity? = null

}
