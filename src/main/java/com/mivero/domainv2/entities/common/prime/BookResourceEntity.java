/*
 * Ties one resource to its kind: an EntityType tag together with a MinimalMediaEntity and a
 * ContainedEntity, all given to the constructor and replaceable by setters. The class checks
 * nothing, so any of the three may be null, and nothing links the tag to which of the other two is
 * filled.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class BookResourceEntity {

    private EntityType entityType;

    private MinimalMediaEntity mediaEntity;

    private ContainedEntity containedEntity;

    /**
     * Keeps the three references as passed, so later changes to those objects show through the
     * getters.
     */
    public BookResourceEntity(EntityType entityType, MinimalMediaEntity mediaEntity, ContainedEntity containedEntity) {
        this.entityType = entityType;
        this.mediaEntity = mediaEntity;
        this.containedEntity = containedEntity;
    }

    public final ContainedEntity getContainedEntity() {
        return this.containedEntity;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final MinimalMediaEntity getMediaEntity() {
        return this.mediaEntity;
    }

    public final void setContainedEntity(ContainedEntity containedEntity) {
        this.containedEntity = containedEntity;
    }

    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final void setMediaEntity(MinimalMediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
    }

}
