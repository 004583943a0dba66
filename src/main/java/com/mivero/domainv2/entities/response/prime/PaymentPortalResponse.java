/*
 * Wraps one PaymentPortalEntity in the content field, adding only a getter and setter to
 * BaseResponse.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.PaymentPortalEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

public final class PaymentPortalResponse extends BaseResponse {

    /**
     * Null until set or parsed.
     */
    private PaymentPortalEntity content;

    public final PaymentPortalEntity getContent() {
        return this.content;
    }

    public final void setContent(PaymentPortalEntity content) {
        this.content = content;
    }

}
