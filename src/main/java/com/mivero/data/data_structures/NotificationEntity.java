/*
 * Plain holder for one notification: seen flag, date text, acting entity, business, user, liker
 * and two display texts. Setters store values as given, except the liker and user image setters,
 * which transform their input. Getters return the stored values unchanged.
 */
package com.mivero.data.data_structures;

public class NotificationEntity {
    private boolean seen;
    private String date;
    private String actionEntityId;
    /**
     * Starts as empty text, as do text1, text2 and type, so these getters return "" rather than
     * null before being set.
     */
    private String businessName = "";
    private String businessTag;
    private String text1 = "";
    private String userId;
    private String text2 = "";
    private String userImage;
    private String liker;
    private String type = "";

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    private String likerNickName;

    public String getLikerNickName() {
        return likerNickName;
    }

    public String getDate() {
        return date;
    }

    public String getActionEntityId() {
        return actionEntityId;
    }

    public String getLiker() {
        return liker;
    }

    public void setLiker(String liker) {
        // Concatenating with "" always yields a String, so a null liker is stored as the text
        // "null" rather than null.
        this.liker = "" + liker;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setUserImage(String userImage) {
        // Stores a profile-scope, medium-size image server address built from the given name; for
        // example, u1 ends as name=u1.medium.jpg, and a null name becomes the text null inside it.
        this.userImage = "http://app-server.example/ImageContent?s=profile&name=" + userImage + ".medium.jpg";
    }

    public void setLikerNickName(String likerNickName) {
        this.likerNickName = likerNickName;
    }

    public void setDate(String date) {
        // The date is kept as the text given; nothing here parses or validates it.
        this.date = date;
    }

    public void setActionEntityId(String actionEntityId) {
        this.actionEntityId = actionEntityId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
