/*
 * Carries a payment type label, its currency and a down-payment amount.
 */
package com.mivero.domainv2.entities.common.tour

import com.mivero.domainv2.entities.common.TermEntity

data class PaymentType(
    val currencyId: Int,
    val currencyIdName: TermEntity,
    val downPaymentAmount: Int,
    val paymentType: String
)
