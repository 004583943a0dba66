/*
 * Builds a SEEN payload that marks messages of a conversation as read, with one Data entry per
 * message, and turns it into JSON with Gson.
 */
package com.mivero.domainv2.entities.common.messaging

import com.google.gson.Gson

class MessageSeenEntity() : MessageParent() {
    var data: ArrayList<Data>? = null
    var type = "SEEN"

    constructor(conversationId: String, messages: ArrayList<String>) : this() {
        data = ArrayList()
        messages.forEach {
            data?.add(Data(conversationId, it))
        }
    }

    constructor(messages: List<MessageItemEntity>) : this() {
        data = ArrayList()
        messages.forEach {
            // Both ids must be set on every item, or the !! throws before the payload is complete.
            data?.add(Data(it.conversationId!!, it.messageId!!))
        }
    }

    class Data {
        var messageId: String? = null
        /**
         * Neither constructor sets this, so Gson leaves it out of the JSON by default.
         */
        var user: MessageUserEntity? = null
        var conversationId: String? = null

        constructor()

        constructor(conversationId: String, messageId: String) {
            this.messageId = messageId
            this.conversationId = conversationId
        }
    }

    override fun toJson(): String {
        return Gson().toJson(this)
    }

}
