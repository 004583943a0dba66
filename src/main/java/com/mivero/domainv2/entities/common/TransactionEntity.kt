/*
 * Mutable holder of six nullable fields, all null until assigned, with no behaviour of its own.
 */
package com.mivero.domainv2.entities.common

class TransactionEntity {
    var from: String? = null
    var input: String? = null
    var timestamp: Long? = null
    var to:String? = null
    var txID:String? = null
    var value:String? = null
}
