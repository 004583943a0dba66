/*
 * Carries a redirect URL with its currency, integer price and type string.
 */
package com.mivero.domainv2.entities.common.wallet

data class RedirectionEntity(

    val currency: String,
    val price: Int,
    val type: String,
    val url: String

)
