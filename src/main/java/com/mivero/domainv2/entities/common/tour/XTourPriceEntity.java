/*
 * Pairs a price string with a bed string, both plain text. Both values are required at
 * construction and in each setter, where checkNotNullParameter throws on null and the old value is
 * kept.
 */
package com.mivero.domainv2.entities.common.tour;

import kotlin.jvm.internal.Intrinsics;

public final class XTourPriceEntity {

    private String price;
    private String bed;

    public XTourPriceEntity(String price, String bed) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(bed, "bed");
        this.price = price;
        this.bed = bed;
    }

    public final String getBed() {
        return this.bed;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setBed(String bed) {
        Intrinsics.checkNotNullParameter(bed, "<set-?>");
        this.bed = bed;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }
}
