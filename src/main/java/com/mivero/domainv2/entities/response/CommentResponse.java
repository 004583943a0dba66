/*
 * Response wrapping a single comment entity. The entity may be null when not set.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CommentEntity;

public final class CommentResponse
extends BaseResponse {
    private CommentEntity comment;

    public final CommentEntity getComment() {
        return this.comment;
    }

    public final void setComment(CommentEntity comment) {
        this.comment = comment;
    }
}
