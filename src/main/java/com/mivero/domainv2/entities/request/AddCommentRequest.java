/*
 * Request body for a comment on an entity identified by entityId and entityType, together with a
 * parentCommentId.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Lombok generates a no-argument constructor and an all-arguments one taking comment, entityId,
 * entityType, parentCommentId in field order, so reordering the fields changes that constructor.
 */
@NoArgsConstructor
@AllArgsConstructor
public final class AddCommentRequest {
    private String comment;
    private String entityId;
    private EntityType entityType;
    private String parentCommentId;

    public final String getComment() {
        return this.comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final String getParentCommentId() {
        return this.parentCommentId;
    }

    public final void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

}
