/*
 * Payload whose type defaults to DELIVERED_TO_SERVER. It carries a list of per-message records,
 * each keyed by message and conversation ids.
 */
package com.mivero.domainv2.entities.common.messaging

class DeliveredToServerEntity {
    var type: String = "DELIVERED_TO_SERVER"
    var data: ArrayList<Data>? = null

    class Data {
        var messageId: String? = null
        var prevMessageId: String? = null
        var requestedMessageId: String? = null
        var time: String? = null
        var conversationId: String? = null
    }

}
