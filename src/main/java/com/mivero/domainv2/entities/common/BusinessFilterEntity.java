/*
 * A plain holder that pairs a BusinessEntity with a count and a selected flag, using Gson naming.
 * The business field maps from the JSON key "business", while count and selected use their field
 * names.
 */
package com.mivero.domainv2.entities.common;

import com.google.gson.annotations.SerializedName;

public final class BusinessFilterEntity {
    @SerializedName("business")
    private BusinessEntity business;
    private int count;
    private boolean selected;

    public final BusinessEntity getBusiness() {
        return this.business;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setBusiness(BusinessEntity businessEntity) {
        this.business = businessEntity;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
