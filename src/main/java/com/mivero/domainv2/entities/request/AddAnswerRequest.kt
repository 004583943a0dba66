/*
 * Request data for adding an answer, with text and media, to a question.
 */
package com.mivero.domainv2.entities.request

class AddAnswerRequest(
    var questionId: String? = null,
    var text: String? = null,
    var medias: ArrayList<String>? = null,
)
