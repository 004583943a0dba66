/*
 * One amount in a currency unit, with expiry and creation times that may be null.
 */
package com.mivero.domainv2.entities.common.wallet

data class CashEntity(

    val currency: UnitEntity,
    val amount: Double,
    val expiryDate: Long?,
    val createDate: Long?

)
