/*
 * Mutable question record: text, description, type, author, optional business, poll choices with
 * the user's chosen one, and a distance.
 */
package com.mivero.domainv2.entities.common

import java.util.ArrayList

class QuestionEntity {



    var id: String? = null
    var date: String? = null
    var question: String? = null
    var description: String? = null
    var questionType: String? = null
    var user: UserEntity? = null
    var polls: ArrayList<PollEntity>? = null
    var userChosenPoll: String? = null
    var distance: Int = 0
    var business: BusinessEntity? = null

}
