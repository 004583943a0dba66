/*
 * Pairs a requestId with a reason; both fields can be reassigned after construction.
 */
package com.mivero.domainv2.entities.request.wallet

data class CancelWithdrawRequest(
    var requestId: String,
    var reason: String
)
