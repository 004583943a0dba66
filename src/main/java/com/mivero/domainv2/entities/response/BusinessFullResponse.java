/*
 * Response combining a business, its details and one media entity into a single body. The three
 * parts are independent, nullable fields, so any of them may be missing while the others are
 * present.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

public final class BusinessFullResponse
extends BaseResponse {
    private BusinessEntity business;
    private BusinessDetailsEntity businessDetails;
    /**
     * A single media entry, unlike the list that the other business response carries.
     */
    private MinimalMediaEntity media;

    public final BusinessEntity getBusiness() {
        return this.business;
    }

    public final BusinessDetailsEntity getBusinessDetails() {
        return this.businessDetails;
    }

    public final MinimalMediaEntity getMedia() {
        return this.media;
    }

    public final void setBusiness(BusinessEntity business) {
        this.business = business;
    }

    public final void setBusinessDetails(BusinessDetailsEntity businessDetails) {
        this.businessDetails = businessDetails;
    }

    public final void setMedia(MinimalMediaEntity media) {
        this.media = media;
    }
}
