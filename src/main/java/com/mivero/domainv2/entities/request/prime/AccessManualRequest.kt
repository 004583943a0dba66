/*
 * Carries a phone number, plan id and confirm flag for a manual access request.
 */
package com.mivero.domainv2.entities.request.prime

data class AccessManualRequest(
    val confirm: Boolean, val phoneNumber: String, val planId: String
)
