/*
 * Mutable holder for one user's profile, social handles, counters and relationship flags, filled
 * through setters and read through getters with no checks or conversion. Every String field stays
 * null and every boolean false until set. Counts, points and rank are kept as the strings given,
 * so callers must parse them and cope with null or non-numeric text. The String block and report
 * sit next to the boolean isBlock but hold separate data, so a setter for one never changes the
 * other.
 */
package com.mivero.data.data_structures;

import com.google.android.gms.maps.model.LatLng;

// A user as the legacy API returns it (JsonParser); counts stay strings as given.
public class UserEntity {
    private String id;
    private String firstName;
    private String lastName;
    private String nickName;
    private String userName;
    private String imageUrl;
    private String email;
    private String bio;
    private String city;
    private String joinDate;
    private String instagram;
    private String telegram;
    private String twitter;
    /**
     * Stored as text with no numeric check, so any string, including an empty one, is accepted.
     */
    private String point;
    private String rank;
    /**
     * Each counter below is a string as well; summing or comparing them needs parsing first, and
     * null means it was never set.
     */
    private String photoCount;
    private String reviewCount;
    private String followersCount;
    private String followingCount;
    private String checkInCount;
    private String lastCheckInID;
    /**
     * Text values unrelated to the boolean isBlock field; getBlock returns this, while isBlock()
     * returns the boolean.
     */
    private String block;
    private String report;
    /**
     * The user's location as a Maps LatLng, null until set.
     */
    private LatLng latLng;
    private boolean following;
    /**
     * Kept apart from following: setFollowing leaves this flag untouched, so code that sets one
     * must set the other itself if both are read.
     */
    private boolean followingSet;
    /**
     * Backs isBlock() and setIsBlock; that setter keeps the Is prefix, unlike most setters here.
     */
    private boolean isBlock;
    private boolean imBlock;
    private boolean isWaiting;
    private boolean directEnabled;
    private boolean isPrivate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(String followersCount) {
        this.followersCount = followersCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    public String getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(String checkInCount) {
        this.checkInCount = checkInCount;
    }

    public String getLastCheckInID() {
        return lastCheckInID;
    }

    public void setLastCheckInID(String lastCheckInID) {
        this.lastCheckInID = lastCheckInID;
    }

    /**
     * Returns the String block field, not the boolean behind isBlock().
     */
    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowingSet() {
        return followingSet;
    }

    public void setFollowingSet(boolean followingSet) {
        this.followingSet = followingSet;
    }

    /**
     * Returns the boolean field, not the String returned by getBlock().
     */
    public boolean isBlock() {
        return isBlock;
    }

    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public boolean isImBlock() {
        return imBlock;
    }

    public void setImBlock(boolean imBlock) {
        this.imBlock = imBlock;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    /**
     * Paired with isWaiting(); the setter name keeps the Is prefix of the field.
     */
    public void setIsWaiting(boolean isWaiting) {
        this.isWaiting = isWaiting;
    }

    public boolean isDirectEnabled() {
        return directEnabled;
    }

    public void setDirectEnabled(boolean directEnabled) {
        this.directEnabled = directEnabled;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * Setter for isPrivate(); named setPrivate while the field is isPrivate.
     */
    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
