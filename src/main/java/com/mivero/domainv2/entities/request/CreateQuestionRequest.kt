/*
 * Request data for creating a question, with its poll texts, privacy, question type and location
 * fields, all nullable.
 */
package com.mivero.domainv2.entities.request

import com.mivero.domainv2.entities.enums.PrivacyType

class CreateQuestionRequest(
    var businessId: String? = null,
    var description: String? = null,
    var latitude: Float? = null,
    var longitude: Float? = null,
    var osmId: String? = null,
    var polls: ArrayList<String>? = null,
    var privacy: PrivacyType? = null,
    var question: String? = null,
    var questionType: String? = null,
)
