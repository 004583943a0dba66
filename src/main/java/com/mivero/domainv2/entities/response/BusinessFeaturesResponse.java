/*
 * Response carrying a list of business features. The list is nullable and kept by reference
 * through its getter and setter.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessFeature;

import java.util.ArrayList;

public final class BusinessFeaturesResponse
extends BaseResponse {
    private ArrayList<BusinessFeature> businessFeatures;

    public final ArrayList<BusinessFeature> getBusinessFeatures() {
        return this.businessFeatures;
    }

    public final void setBusinessFeatures(ArrayList<BusinessFeature> businessFeatures) {
        this.businessFeatures = businessFeatures;
    }
}
