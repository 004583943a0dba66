/*
 * Groups a payment entity, its PaymentStatus enum value and a redirect entity in one reply; each
 * of the three is optional and set independently.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.PaymentEntity;
import com.mivero.domainv2.entities.common.prime.RedirectEntity;
import com.mivero.domainv2.entities.common.prime.enums.PaymentStatus;
import com.mivero.domainv2.entities.response.BaseResponse;

public final class PaymentResponse extends BaseResponse {
    private PaymentEntity payment;
    /**
     * Enum field that is null when absent; if parsed with Gson, an unknown enum name in the JSON
     * also gives null rather than an error.
     */
    private PaymentStatus paymentStatus;
    /**
     * Null unless the reply carries a redirect, so check it before use.
     */
    private RedirectEntity redirect;

    public final PaymentEntity getPayment() {
        return this.payment;
    }

    public final PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    public final RedirectEntity getRedirect() {
        return this.redirect;
    }

    public final void setPayment(PaymentEntity paymentEntity) {
        this.payment = paymentEntity;
    }

    public final void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public final void setRedirect(RedirectEntity redirectEntity) {
        this.redirect = redirectEntity;
    }
}
