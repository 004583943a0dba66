/*
 * Base for outgoing message payloads, each of which serializes itself to a JSON string.
 */
package com.mivero.domainv2.entities.common.messaging

abstract class MessageParent{
    abstract fun toJson(): String
}
