/*
 * Carries one wallet withdrawal request; only preToken and token can be reassigned after
 * construction.
 */
package com.mivero.domainv2.entities.request.wallet

data class AddWithdrawRequest(
    val amount: Double,
    val origin: String,
    val reason: String,
    val currency: Int,
    val walletId: String,
    var preToken: String,
    var token: String,
    val shabaAccountNumber: String
)
