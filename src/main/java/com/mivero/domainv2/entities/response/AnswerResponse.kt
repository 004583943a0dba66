/*
 * Wraps one nullable AnswerEntity; unlike most siblings, it does not extend BaseResponse.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.AnswerEntity

class AnswerResponse {

    var answer: AnswerEntity? = null

}
