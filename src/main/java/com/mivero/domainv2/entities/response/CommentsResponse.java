/*
 * Response carrying a list of comment entities. The list is nullable and stored by reference.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CommentEntity;

import java.util.ArrayList;

public final class CommentsResponse
extends BaseResponse {
    private ArrayList<CommentEntity> comments;

    public final ArrayList<CommentEntity> getComments() {
        return this.comments;
    }

    public final void setComments(ArrayList<CommentEntity> comments) {
        this.comments = comments;
    }
}
