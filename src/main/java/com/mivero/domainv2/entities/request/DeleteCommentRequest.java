/*
 * Identifies a comment to delete by its own id, the id of the entity it belongs to and that
 * entity's type. Nothing is checked, so any field may be null.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

public final class DeleteCommentRequest {
    private String entityId;
    private String id;
    private EntityType type;

    public DeleteCommentRequest() {
    }

    /**
     * Chains to the empty constructor first, which sets nothing, and then assigns all three
     * fields.
     */
    public DeleteCommentRequest(String entityId, String id, EntityType type) {
        this();
        this.entityId = entityId;
        this.id = id;
        this.type = type;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getId() {
        return this.id;
    }

    public final EntityType getType() {
        return this.type;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setType(EntityType type) {
        this.type = type;
    }
}
