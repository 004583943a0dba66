/*
 * Carries everything known about one business: its identity and contact text, a map position,
 * rating counters, a category, child lists of phones, photos, reviews, similar businesses and
 * extra info, status flags, a linked advert business, an offer, and a distance and duration. It
 * does no work of its own: every getter hands back the stored reference and every setter replaces
 * it, with no copying or checks. The score and distance fields are what SortUtils reads when it
 * orders lists of these entities best rated first or nearest first.
 */
package com.mivero.data.data_structures;

import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;

// A business of the legacy city guide (JsonParser, MiveRoDatabaseHelper).
public class BusinessEntity {
    private String id;
    private String tag;
    private String name;
    private String address;
    private String site;
    private String telegram;
    private String instagram;
    private String description;
    private String stateID;
    /**
     * A Google Maps LatLng that is null until set, so map code must check it before reading
     * latitude or longitude.
     */
    private LatLng latLng;
    /**
     * Read by SortUtils.mergeSortBusinessEntitiesByRate, which puts higher values first; this is a
     * double, unlike the long score of ReviewEntity.
     */
    private double score;
    /**
     * The int counters default to 0 when never set, while photoCount, checkInCount and visits
     * below are Strings that default to null and need parsing before any arithmetic.
     */
    private int voteCount;
    private int reviewCount;
    private int reportCount;
    private String photoCount;
    private String checkInCount;
    private String visits;
    private CategoryEntity category;
    /**
     * These lists are null until set and are shared, not copied, so adding to a list a getter
     * returned changes this entity.
     */
    private ArrayList<PhoneEntity> phoneEntities;
    private ArrayList<PhotoEntity> photoEntities;
    /**
     * A ReviewEntity can itself hold a BusinessEntity, so a review that points back at this
     * business forms a cycle that any recursive walk or serializer must stop.
     */
    private ArrayList<ReviewEntity> reviewEntities;
    private ArrayList<SimilarBusinessEntity> similarBusinessEntities;
    private ArrayList<MoreInfoItem> moreInfo;
    /**
     * Holds another whole BusinessEntity, and nothing stops it from pointing at this same object,
     * so code that follows adBusiness repeatedly must guard against loops.
     */
    private BusinessEntity adBusiness;
    /**
     * All flags start false, so an entity built without them reads as not an ad, not bookmarked,
     * not claimed, open, not a duplicate, not moved and not related.
     */
    private boolean ad;
    private boolean bookmarked;
    private boolean claimed;
    private boolean closed;
    private boolean duplicate;
    private boolean moved;
    private boolean related;
    private String callToActionLink;
    private String callToActionText;
    /**
     * The only field with an initial value: getOfferTitle returns an empty string rather than null
     * until a setter stores something else, while offerDescription starts null.
     */
    private String offerTitle = "";
    private String offerDescription;
    private String ownerMessage;
    /**
     * Read by SortUtils.mergeSortBusinessEntitiesByDistance, smallest first; it defaults to 0, so
     * entities whose distance was never set sort ahead of all positive distances.
     */
    private double distance;
    /**
     * A String holding whatever text was given; no sort reads it.
     */
    private String duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public String getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    public String getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(String checkInCount) {
        this.checkInCount = checkInCount;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    public ArrayList<PhoneEntity> getPhoneEntities() {
        return phoneEntities;
    }

    public void setPhoneEntities(ArrayList<PhoneEntity> phoneEntities) {
        this.phoneEntities = phoneEntities;
    }

    public ArrayList<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    public void setPhotoEntities(ArrayList<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    public ArrayList<ReviewEntity> getReviewEntities() {
        return reviewEntities;
    }

    public void setReviewEntities(ArrayList<ReviewEntity> reviewEntities) {
        this.reviewEntities = reviewEntities;
    }

    public ArrayList<SimilarBusinessEntity> getSimilarBusinessEntities() {
        return similarBusinessEntities;
    }

    public void setSimilarBusinessEntities(ArrayList<SimilarBusinessEntity> similarBusinessEntities) {
        this.similarBusinessEntities = similarBusinessEntities;
    }

    public ArrayList<MoreInfoItem> getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(ArrayList<MoreInfoItem> moreInfo) {
        this.moreInfo = moreInfo;
    }

    public BusinessEntity getAdBusiness() {
        return adBusiness;
    }

    public void setAdBusiness(BusinessEntity adBusiness) {
        this.adBusiness = adBusiness;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public boolean isMoved() {
        return moved;
    }

    public void setMoved(boolean moved) {
        this.moved = moved;
    }

    public boolean isRelated() {
        return related;
    }

    public void setRelated(boolean related) {
        this.related = related;
    }

    public String getCallToActionLink() {
        return callToActionLink;
    }

    public void setCallToActionLink(String callToActionLink) {
        this.callToActionLink = callToActionLink;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getOwnerMessage() {
        return ownerMessage;
    }

    public void setOwnerMessage(String ownerMessage) {
        this.ownerMessage = ownerMessage;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
