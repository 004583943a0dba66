/*
 * Request data choosing a poll on a question, both given by id.
 */
package com.mivero.domainv2.entities.request

class ChoosePollRequest(
    var pollId: String? = null,
    var questionId: String? = null
)
