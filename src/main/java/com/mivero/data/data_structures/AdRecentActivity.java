/*
 * Recent-activity item that also carries a business; its own businessEntity field and accessors
 * hide the ones inherited from RecentActivityEntity.
 */
package com.mivero.data.data_structures;

public class AdRecentActivity extends RecentActivityEntity {
    private BusinessEntity businessEntity;

    public BusinessEntity getBusinessEntity() {
        return businessEntity;
    }

    public void setBusinessEntity(BusinessEntity businessEntity) {
        this.businessEntity = businessEntity;
    }
}
