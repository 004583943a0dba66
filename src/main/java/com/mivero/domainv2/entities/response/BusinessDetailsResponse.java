/*
 * Response wrapping a single business-details entity. The entity may be null when the field is
 * absent or never set.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;

public final class BusinessDetailsResponse
extends BaseResponse {
    private BusinessDetailsEntity businessDetails;

    public final BusinessDetailsEntity getBusinessDetails() {
        return this.businessDetails;
    }

    public final void setBusinessDetails(BusinessDetailsEntity businessDetails) {
        this.businessDetails = businessDetails;
    }
}
