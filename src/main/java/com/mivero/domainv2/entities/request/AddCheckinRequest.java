/*
 * Carries a check-in being posted: the user's location, a business or osmId, the journey it
 * belongs to, description, feeling, privacy and shared users, together with its media. The media
 * arrive either as MediaInfoEntity entries or as UploadItem entries that carry their own status,
 * with progress and uploadedCount alongside. Neither argument-taking constructor sets id, progress
 * or uploadedCount, so these start as null, 0 and 0 until their setters run. toString renders the
 * whole request as JSON.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.BackgroundColor;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.local.UploadItem;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class AddCheckinRequest {
    private String id;
    private Integer feeling;
    /**
     * myLocation is kept apart from latitude and longitude; no constructor or setter derives one
     * from the other.
     */
    private LatLng myLocation;
    private String journeyId;
    private BackgroundColor journeyBackgroundColor;
    private String businessId;
    private String description;
    private BusinessEntity business;
    private Double latitude;
    private Double longitude;
    private ArrayList<MediaInfoEntity> medias;
    private String osmId;
    private PrivacyType privacy;
    /**
     * sharedUsersList and sharedUsers are filled separately by the constructors; nothing here
     * keeps them in step.
     */
    private ArrayList<MinimalUserEntity> sharedUsersList;
    private ArrayList<String> sharedUsers;
    private String uuid;
    private ArrayList<UploadItem> uploadItems;
    /**
     * progress and uploadedCount change only through their setters; no other method here touches
     * them.
     */
    private int progress;
    private int uploadedCount;

    public AddCheckinRequest() {
    }

    /**
     * Takes UploadItem entries and starts medias as a new empty list, so getMedias returns a list
     * rather than null.
     */
    public AddCheckinRequest(LatLng myLocation, BusinessEntity business, String journeyId,
            BackgroundColor journeyBackgroundColor, String businessId, String description, Integer feeling,
            Double latitude, Double longitude, String osmId, PrivacyType privacy,
            ArrayList<MinimalUserEntity> sharedUsersList, ArrayList<String> sharedUsers, String uuid,
            ArrayList<UploadItem> uploadItems) {
        this.myLocation = myLocation;
        this.business = business;
        this.journeyId = journeyId;
        this.journeyBackgroundColor = journeyBackgroundColor;
        this.businessId = businessId;
        this.description = description;
        this.feeling = feeling;
        this.latitude = latitude;
        this.longitude = longitude;
        // A fresh empty list, never the caller's, so media info added here affects only this
        // request.
        this.medias = new ArrayList<>();
        // Stored by reference, so items updated elsewhere are seen through getUploadItems.
        this.uploadItems = uploadItems;
        this.osmId = osmId;
        this.privacy = privacy;
        this.sharedUsersList = sharedUsersList;
        this.sharedUsers = sharedUsers;
        this.uuid = uuid;
    }

    /**
     * Stores the caller's medias list and leaves uploadItems null, so callers of getUploadItems
     * must handle null for requests built this way.
     */
    public AddCheckinRequest(LatLng myLocation, BusinessEntity business, String journeyId,
            BackgroundColor journeyBackgroundColor, String businessId, String description, Integer feeling,
            Double latitude, Double longitude, ArrayList<MediaInfoEntity> medias, String osmId, PrivacyType privacy,
            ArrayList<MinimalUserEntity> sharedUsersList, ArrayList<String> sharedUsers, String uuid) {
        this.myLocation = myLocation;
        this.business = business;
        this.journeyId = journeyId;
        this.journeyBackgroundColor = journeyBackgroundColor;
        this.businessId = businessId;
        this.description = description;
        this.feeling = feeling;
        this.latitude = latitude;
        this.longitude = longitude;
        this.medias = medias;
        this.osmId = osmId;
        this.privacy = privacy;
        this.sharedUsersList = sharedUsersList;
        this.sharedUsers = sharedUsers;
        this.uuid = uuid;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * No constructor sets id; this setter is the only way to fill it.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final Integer getFeeling() {
        return this.feeling;
    }

    public final void setFeeling(Integer feeling) {
        this.feeling = feeling;
    }

    public final LatLng getMyLocation() {
        return this.myLocation;
    }

    public final void setMyLocation(LatLng myLocation) {
        this.myLocation = myLocation;
    }

    public final String getJourneyId() {
        return this.journeyId;
    }

    public final void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public final BackgroundColor getJourneyBackgroundColor() {
        return this.journeyBackgroundColor;
    }

    public final void setJourneyBackgroundColor(BackgroundColor journeyBackgroundColor) {
        this.journeyBackgroundColor = journeyBackgroundColor;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final BusinessEntity getBusiness() {
        return this.business;
    }

    public final void setBusiness(BusinessEntity business) {
        this.business = business;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Non-null after the UploadItem constructor; whatever the caller passed, possibly null, after
     * the medias constructor; null after the no-argument one.
     */
    public final ArrayList<MediaInfoEntity> getMedias() {
        return this.medias;
    }

    public final void setMedias(ArrayList<MediaInfoEntity> medias) {
        this.medias = medias;
    }

    public final String getOsmId() {
        return this.osmId;
    }

    public final void setOsmId(String osmId) {
        this.osmId = osmId;
    }

    public final PrivacyType getPrivacy() {
        return this.privacy;
    }

    public final void setPrivacy(PrivacyType privacy) {
        this.privacy = privacy;
    }

    public final ArrayList<MinimalUserEntity> getSharedUsersList() {
        return this.sharedUsersList;
    }

    public final void setSharedUsersList(ArrayList<MinimalUserEntity> sharedUsersList) {
        this.sharedUsersList = sharedUsersList;
    }

    public final ArrayList<String> getSharedUsers() {
        return this.sharedUsers;
    }

    public final void setSharedUsers(ArrayList<String> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns null for requests made by the no-argument constructor or the medias constructor.
     */
    public final ArrayList<UploadItem> getUploadItems() {
        return this.uploadItems;
    }

    public final void setUploadItems(ArrayList<UploadItem> uploadItems) {
        this.uploadItems = uploadItems;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final int getUploadedCount() {
        return this.uploadedCount;
    }

    public final void setUploadedCount(int uploadedCount) {
        this.uploadedCount = uploadedCount;
    }

    @Override
    public String toString() {
        // Gson serializes every non-transient field by reflection, private ones included, so
        // uploadItems, progress and nested objects all appear; a new Gson is built on each call.
        return (new Gson()).toJson(this);
    }

}
