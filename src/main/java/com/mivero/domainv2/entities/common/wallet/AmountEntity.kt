/*
 * Wraps a single Double amount as a wallet value.
 */
package com.mivero.domainv2.entities.common.wallet

data class AmountEntity (

        val amount: Double

)
