/*
 * Response carrying a list of business filters. The list may be null and is stored as passed.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessFilterEntity;

import java.util.ArrayList;

public final class BusinessFilterResponse
extends BaseResponse {
    private ArrayList<BusinessFilterEntity> filters;

    public final ArrayList<BusinessFilterEntity> getFilters() {
        return this.filters;
    }

    public final void setFilters(ArrayList<BusinessFilterEntity> filters) {
        this.filters = filters;
    }
}
