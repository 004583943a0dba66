/*
 * Mutable holder for an answer to a question: its media, author, the user's vote, vote total and
 * best-answer flag.
 */
package com.mivero.domainv2.entities.common

import java.util.ArrayList

class AnswerEntity{
    var id: String? = null
    var questionId: String? = null
    var medias: ArrayList<MinimalMediaEntity>? = null
    var test: String? = null
    var user: UserEntity? = null
    var userVote: Int = 0
    var votesResult: Int = 0
    var bestAnswer: Boolean = false

}
