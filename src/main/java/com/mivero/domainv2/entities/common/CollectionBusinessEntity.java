/*
 * Pairs a business with a text note and forms one entry of CollectionEntity's businesses list.
 * text starts as "" and setText rejects null, while business may stay null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public class CollectionBusinessEntity {
    private BusinessEntity business;
    private String text = "";

    public final BusinessEntity getBusiness() {
        return this.business;
    }

    public final String getText() {
        return this.text;
    }

    public final void setBusiness(BusinessEntity business) {
        this.business = business;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
