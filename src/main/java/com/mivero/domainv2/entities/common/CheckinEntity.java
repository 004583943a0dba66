/*
 * A mutable data holder for one check-in post: its author, date, text and media, its privacy,
 * place and labels, and the viewer's reactions and counters. Fields are read and written only
 * through plain getters and setters. Only setDescription checks its argument, and it rejects null.
 * Gson maps four of the flags to the wire keys given in their SerializedName annotations, and
 * toString renders the whole object as Gson JSON. The boxed Boolean flags start as false and are
 * null only if a setter stores null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.PrivacyType;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CheckinEntity {
    private String id;
    private String uuid;
    private UserEntity user;
    /**
     * Starts as an empty string so getDescription returns non-null on a fresh object;
     * setDescription keeps it non-null when the value is set through the setter.
     */
    private String description = "";
    /**
     * Boxed so that an unset date reads as null rather than 0; this class does not fix its unit.
     */
    private Long date;
    private ArrayList<MinimalMediaEntity> medias;
    /**
     * Kept apart from medias: this list holds plain strings, while medias holds MinimalMediaEntity
     * objects, and the two are set independently.
     */
    private ArrayList<String> localmedias;
    private int feeling;
    private PrivacyType privacy;
    private ArrayList<Integer> labels;
    private JourneyEntity journey;
    private UserEntity sharedByUser;
    private BusinessEntity business;
    /**
     * A Google Maps model coordinate pair; it is null until setMyLocation stores one.
     */
    private LatLng myLocation;
    private int feedbackWeight;
    private int offlineId;
    /**
     * Boxed so that a missing distance is null rather than 0.0.
     */
    private Double distance;
    private boolean liked;
    private boolean disLiked;
    private boolean repost;
    private boolean shared;
    private boolean comments;
    private int validation;
    private int likeWeight;
    private int likesCount;
    private boolean feedback;
    /**
     * Defaults to true, unlike every other boolean field here, which starts false.
     */
    private boolean showReadMore = true;
    private boolean hasError;
    /**
     * SerializedName maps the external key "bookmarked" onto this field; renaming the field keeps the
     * wire name, but changing the alias breaks the mapping.
     */
    @SerializedName("bookmarked")
    private boolean isBookmarked;


    private int commentsCount;

    /**
     * Boxed Boolean read through isValidate(); a caller that unboxes the result throws if
     * setValidate(null) was called earlier.
     */
    @SerializedName("validate")
    private Boolean isValidate = false;
    /**
     * Same boxed pattern as isValidate, mapped to the key "top".
     */
    @SerializedName("top")
    private Boolean isTop = false;
    /**
     * Same boxed pattern, mapped to the key "checkIn"; the getter is isCheckIn() and the setter is
     * setCheckIn().
     */
    @SerializedName("checkIn")
    private Boolean isCheckIn = false;


    private int repostCount;


    private ArrayList<MinimalUserEntity> sharedWithUsers;



    public final BusinessEntity getBusiness() {
        return this.business;
    }

    public final boolean getComments() {
        return this.comments;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final Long getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getDisLiked() {
        return this.disLiked;
    }

    public final Double getDistance() {
        return this.distance;
    }

    public final boolean getFeedback() {
        return this.feedback;
    }

    public final int getFeedbackWeight() {
        return this.feedbackWeight;
    }

    public final int getFeeling() {
        return this.feeling;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final String getId() {
        return this.id;
    }

    public final JourneyEntity getJourney() {
        return this.journey;
    }

    public final ArrayList<Integer> getLabels() {
        return this.labels;
    }

    public final int getLikeWeight() {
        return this.likeWeight;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    public final ArrayList<String> getLocalmedias() {
        return this.localmedias;
    }

    public final ArrayList<MinimalMediaEntity> getMedias() {
        return this.medias;
    }

    public final LatLng getMyLocation() {
        return this.myLocation;
    }

    public final int getOfflineId() {
        return this.offlineId;
    }

    public final PrivacyType getPrivacy() {
        return this.privacy;
    }

    public final boolean getRepost() {
        return this.repost;
    }

    public final int getRepostCount() {
        return this.repostCount;
    }

    public final boolean getShared() {
        return this.shared;
    }

    public final UserEntity getSharedByUser() {
        return this.sharedByUser;
    }

    public final ArrayList<MinimalUserEntity> getSharedWithUsers() {
        return this.sharedWithUsers;
    }

    public final boolean getShowReadMore() {
        return this.showReadMore;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final int getValidation() {
        return this.validation;
    }

    /**
     * Returns the primitive field behind the "bookmarked" key, so it cannot be null, unlike
     * isCheckIn, isTop and isValidate.
     */
    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final Boolean isCheckIn() {
        return this.isCheckIn;
    }

    public final Boolean isTop() {
        return this.isTop;
    }

    public final Boolean isValidate() {
        return this.isValidate;
    }

    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public final void setBusiness(BusinessEntity business) {
        this.business = business;
    }

    public final void setCheckIn(Boolean isCheckIn) {
        this.isCheckIn = isCheckIn;
    }

    public final void setComments(boolean comments) {
        this.comments = comments;
    }

    public final void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final void setDate(Long date) {
        this.date = date;
    }

    public final void setDescription(String description) {
        // Kotlin's Intrinsics check throws on null before the field is assigned, so a rejected
        // call leaves the old description in place.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDisLiked(boolean disLiked) {
        this.disLiked = disLiked;
    }

    public final void setDistance(Double distance) {
        this.distance = distance;
    }

    public final void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }

    public final void setFeedbackWeight(int feedbackWeight) {
        this.feedbackWeight = feedbackWeight;
    }

    public final void setFeeling(int feeling) {
        this.feeling = feeling;
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setJourney(JourneyEntity journey) {
        this.journey = journey;
    }

    public final void setLabels(ArrayList<Integer> labels) {
        this.labels = labels;
    }

    public final void setLikeWeight(int likeWeight) {
        this.likeWeight = likeWeight;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public final void setLocalmedias(ArrayList<String> localmedias) {
        this.localmedias = localmedias;
    }

    public final void setMedias(ArrayList<MinimalMediaEntity> medias) {
        this.medias = medias;
    }

    public final void setMyLocation(LatLng myLocation) {
        this.myLocation = myLocation;
    }

    public final void setOfflineId(int offlineId) {
        this.offlineId = offlineId;
    }

    public final void setPrivacy(PrivacyType privacy) {
        this.privacy = privacy;
    }

    public final void setRepost(boolean repost) {
        this.repost = repost;
    }

    public final void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
    }

    public final void setShared(boolean shared) {
        this.shared = shared;
    }

    public final void setSharedByUser(UserEntity sharedByUser) {
        this.sharedByUser = sharedByUser;
    }

    public final void setSharedWithUsers(ArrayList<MinimalUserEntity> sharedWithUsers) {
        this.sharedWithUsers = sharedWithUsers;
    }

    public final void setShowReadMore(boolean showReadMore) {
        this.showReadMore = showReadMore;
    }

    public final void setTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setValidate(Boolean isValidate) {
        this.isValidate = isValidate;
    }

    public final void setValidation(int validation) {
        this.validation = validation;
    }

    @Override
    public String toString() {
        // Builds a new Gson instance on each call and serializes every field, including nested
        // users, business, journey and media lists. Annotated fields use their mapped keys, and
        // Gson leaves out null fields by default.
        String json = new Gson().toJson(this);
        // Throws if Gson returned null, so toString never hands back null.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
