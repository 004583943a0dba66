/*
 * Plain holder for one media attachment, kept in MessageItemEntity.items.
 */
package com.mivero.domainv2.entities.common.messaging

class MessageMediaEntity {
    var description:String?=null
    var extension:String?=null
    var mediaId:String?=null
    var type:String?=null
}
