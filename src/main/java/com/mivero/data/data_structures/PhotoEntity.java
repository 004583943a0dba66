/*
 * Holds one photo's id, three URL fields, a date, the business it belongs to by name and tag, like
 * and reply counts, whether it is liked, and the UserEntity who posted it. Nothing is derived:
 * each getter returns exactly what its setter stored, and every field is null or false until set.
 */
package com.mivero.data.data_structures;

// A business or user photo.
public class PhotoEntity {
    private String id;
    /**
     * url, defaultUrl and ralUrl are stored independently and nothing here falls back from one to
     * another, so the caller chooses which one to load.
     */
    private String url;
    private String defaultUrl;
    private String ralUrl;
    private String date;
    private String businessName;
    private String businessTag;
    /**
     * The counts are Strings, so updating one after a like means parsing, changing and storing the
     * text again.
     */
    private String likeCount;
    private String replyCount;
    private boolean liked;
    private UserEntity userEntity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public String getRalUrl() {
        return ralUrl;
    }

    public void setRalUrl(String ralUrl) {
        this.ralUrl = ralUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessTag() {
        return businessTag;
    }

    public void setBusinessTag(String businessTag) {
        this.businessTag = businessTag;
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
}
