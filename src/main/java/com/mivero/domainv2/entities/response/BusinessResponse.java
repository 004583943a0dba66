/*
 * Response pairing one business with a list of media entities. Either field may be null. The list
 * is stored by reference, not copied.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.MediaEntity;

import java.util.ArrayList;

public final class BusinessResponse
extends BaseResponse {
    private BusinessEntity business;
    private ArrayList<MediaEntity> medias;

    public final BusinessEntity getBusiness() {
        return this.business;
    }

    public final ArrayList<MediaEntity> getMedias() {
        return this.medias;
    }

    public final void setBusiness(BusinessEntity business) {
        this.business = business;
    }

    public final void setMedias(ArrayList<MediaEntity> medias) {
        this.medias = medias;
    }
}
