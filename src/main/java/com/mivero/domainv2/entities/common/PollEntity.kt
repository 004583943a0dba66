/*
 * One poll choice with its id, text and a count.
 */
package com.mivero.domainv2.entities.common

class PollEntity {


    var id: String? = null
    var text: String? = null
    var count: Int = 0
}
