/*
 * Holds one review: its id, text, date and score, like and reply counts, a liked flag, the
 * UserEntity who wrote it and the BusinessEntity it is about.
 */
package com.mivero.data.data_structures;

// A review of a business.
public class ReviewEntity {
    private String id;
    private String content;
    private String date;
    /**
     * A long, while BusinessEntity and AddedReviewEntity hold their scores as double, so moving a
     * score between them needs a cast or a rounding choice; it defaults to 0.
     */
    private long score;
    /**
     * The counts are Strings, null until set, and need parsing before any arithmetic.
     */
    private String likeCount;
    private String replyCount;
    private boolean liked;
    private UserEntity userEntity;
    /**
     * A BusinessEntity whose reviewEntities list contains this review makes a reference cycle.
     */
    private BusinessEntity businessEntity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public BusinessEntity getBusinessEntity() {
        return businessEntity;
    }

    public void setBusinessEntity(BusinessEntity businessEntity) {
        this.businessEntity = businessEntity;
    }
}
