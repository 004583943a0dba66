/*
 * Holds discount data for a response, as a single DiscountEntity, a list of them, or both, on top
 * of what BaseResponse carries. Each setter stores the given reference directly.
 */
package com.mivero.domainv2.entities.response.tour;

import com.mivero.domainv2.entities.common.tour.DiscountEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public final class DiscountResponse extends BaseResponse {
    private DiscountEntity discount;
    /**
     * Both fields are null until set, and no setter rejects null, so callers must handle either
     * being absent.
     */
    private ArrayList<DiscountEntity> discounts;

    public final DiscountEntity getDiscount() {
        return discount;
    }

    public final ArrayList<DiscountEntity> getDiscounts() {
        return discounts;
    }

    public final void setDiscount(DiscountEntity discount) {
        this.discount = discount;
    }

    public final void setDiscounts(ArrayList<DiscountEntity> discounts) {
        this.discounts = discounts;
    }
}
