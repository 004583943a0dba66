/*
 * Base record for a recent-activity item, holding its id, related business and user, date, like
 * state, and like and reply counts. Equality and hashing depend only on the id, and
 * AdRecentActivity and AddedPhotoEntity extend it.
 */
package com.mivero.data.data_structures;

public class RecentActivityEntity {
    private String id;
    private BusinessEntity businessEntity;
    private UserEntity userEntity;
    private String date;
    private boolean isLiked;
    /**
     * Counts are kept as text exactly as set; nothing here converts or checks them.
     */
    private String likeCount;
    private String replyCount;

    public String getReplyCount() {
        return replyCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof lets subclasses compare equal to a base instance, or to each other,
        // when their ids match.
        if (!(o instanceof RecentActivityEntity)) return false;

        RecentActivityEntity that = (RecentActivityEntity) o;

        // Only ids are compared: two items with id 7 but different like counts are equal, and two
        // items with null ids are equal too.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, and a HashSet given several items with id 7 keeps
        // just one of them.
        return id != null ? id.hashCode() : 0;
    }

    public BusinessEntity getBusinessEntity() {
        return businessEntity;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setBusinessEntity(BusinessEntity businessEntity) {
        this.businessEntity = businessEntity;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }
}
