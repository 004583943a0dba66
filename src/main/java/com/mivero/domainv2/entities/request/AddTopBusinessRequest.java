/*
 * Request body holding one businessId, which the only constructor requires and setBusinessId can
 * replace.
 */
package com.mivero.domainv2.entities.request;

public final class AddTopBusinessRequest {

    private String businessId;

    public final String getBusinessId() {
        return this.businessId;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public AddTopBusinessRequest(String businessId) {
        this.businessId = businessId;
    }
}
