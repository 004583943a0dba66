/*
 * A mutable model of one comment: its author, text, date, like state, reply count and a link to
 * its parent. No setter checks its argument, and every field starts at Java's default (null, 0 or
 * false). The parent can be held both as an object and as an id, and the two are set
 * independently.
 */
package com.mivero.domainv2.entities.common;

public final class CommentEntity {
    private String id;
    /**
     * Points to another CommentEntity, so comments can form a chain. It is set apart from
     * parentId, and nothing here keeps the two consistent.
     */
    private CommentEntity parentComment;
    private UserEntity user;
    private String parentId;
    private String comment;
    private int likesCount;
    private boolean liked;
    /**
     * A stored count, set by setRepliesCount; it is not derived from any list of replies.
     */
    private int repliesCount;
    /**
     * Boxed so that an unset date is null rather than 0.
     */
    private Long date;
    /**
     * clicked and reply are plain flags that start false and change only through their setters.
     */
    private boolean clicked;
    private boolean reply;

    public final boolean getClicked() {
        return this.clicked;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Long getDate() {
        return this.date;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    public final CommentEntity getParentComment() {
        return this.parentComment;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final int getRepliesCount() {
        return this.repliesCount;
    }

    public final boolean getReply() {
        return this.reply;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDate(Long date) {
        this.date = date;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public final void setParentComment(CommentEntity parentComment) {
        this.parentComment = parentComment;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }

    public final void setReply(boolean reply) {
        this.reply = reply;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }
}
