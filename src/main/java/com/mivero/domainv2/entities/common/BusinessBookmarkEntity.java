/*
 * Bookmark whose target is a BusinessEntity, adding that reference to the date and type inherited
 * from BookmarkEntity.
 */
package com.mivero.domainv2.entities.common;

public final class BusinessBookmarkEntity extends BookmarkEntity {

    private BusinessEntity entity;

    public final BusinessEntity getEntity() {
        return this.entity;
    }

    public final void setEntity(BusinessEntity businessEntity) {
        this.entity = businessEntity;
    }
}
