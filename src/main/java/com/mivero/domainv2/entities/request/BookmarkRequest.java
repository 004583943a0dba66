/*
 * Pairs a user id with an entity id for a bookmark request; neither value is checked, so either
 * may be null.
 */
package com.mivero.domainv2.entities.request;

public final class BookmarkRequest {
    private String entityId;
    private String userId;

    /**
     * Takes the user id first and the entity id second, the reverse of the field order above.
     */
    public BookmarkRequest(String userId, String entityId) {
        this.userId = userId;
        this.entityId = entityId;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
