/*
 * Pairs a user id with an author id, both plain strings.
 */
package com.mivero.domainv2.entities.request;

public final class OperatorMapRequest {

    private String authorId;

    private String userId;

    /**
     * This is the only constructor, so both ids are supplied at creation; the order is userId
     * first, then authorId.
     */
    public OperatorMapRequest(String userId, String authorId) {
        this.userId = userId;
        this.authorId = authorId;
    }

    public final String getAuthorId() {
        return this.authorId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
