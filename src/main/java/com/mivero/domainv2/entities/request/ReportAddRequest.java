/*
 * Report about an entity: the entity's id and EntityType, a reason string, a free description and
 * an optional state id. It is a plain mutable holder with no behaviour beyond its getters and
 * setters.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

public final class ReportAddRequest {
    private String description;

    private String entityId;

    private EntityType entityType;

    private String reason;

    /**
     * Boxed Integer, so it may be null, which is what the no-arg constructor leaves.
     */
    private Integer stateId;

    public ReportAddRequest() {}

    /**
     * Parameter order is description, entityId, reason, entityType, stateId, unlike the field
     * order; reason and description are both strings, so swapping them still compiles.
     */
    public ReportAddRequest(String description, String entityId, String reason, EntityType entityType, Integer stateId) {
        this();
        this.description = description;
        this.entityId = entityId;
        this.reason = reason;
        this.entityType = entityType;
        this.stateId = stateId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }
}
