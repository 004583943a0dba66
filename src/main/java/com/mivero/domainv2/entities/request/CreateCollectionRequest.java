/*
 * Gathers what is needed to create a collection: a title and description, an optional cover image,
 * and one description for each list kind named by the fields (business, journey, post, tour, user,
 * prime and immigration guide). Every string is checked for null in the constructor and again in
 * its setter, so all nine String getters never return null. Only cover may be null, and its setter
 * accepts null too. Callers with no text for a list must still pass a non-null string.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCollectionRequest {

    private String businessListDescription;

    /**
     * The only field allowed to hold null, so a collection can be created without a cover.
     */
    private MinimalMediaEntity cover;
    private String description;

    private String journeyListDescription;

    private String postListDescription;
    /**
     * Checked for null but not for content, so an empty title passes.
     */
    private String title;

    private String tourListDescription;

    private String userListDescription;

    private String primeListDescription;

    private String immigrationGuideListDescription;

    /**
     * Takes ten arguments, nine of them Strings in a fixed order; two descriptions passed in the
     * wrong positions compile and are stored under the wrong list without any error.
     */
    public CreateCollectionRequest(String businessListDescription, MinimalMediaEntity cover, String description, String journeyListDescription, String postListDescription, String title, String tourListDescription, String userListDescription, String primeListDescription, String immigrationGuideListDescription) {
        // Each check throws as soon as it meets a null, and the exception message names the first
        // null argument in parameter order.
        Intrinsics.checkNotNullParameter(businessListDescription, "businessListDescription");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(journeyListDescription, "journeyListDescription");
        Intrinsics.checkNotNullParameter(postListDescription, "postListDescription");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tourListDescription, "tourListDescription");
        Intrinsics.checkNotNullParameter(userListDescription, "userListDescription");
        Intrinsics.checkNotNullParameter(primeListDescription, "primeListDescription");
        Intrinsics.checkNotNullParameter(immigrationGuideListDescription, "immigrationGuideListDescription");
        // Fields are assigned only after all nine checks pass, so a failed construction assigns
        // nothing.
        this.businessListDescription = businessListDescription;
        this.cover = cover;
        this.description = description;
        this.journeyListDescription = journeyListDescription;
        this.postListDescription = postListDescription;
        this.title = title;
        this.tourListDescription = tourListDescription;
        this.userListDescription = userListDescription;
        this.primeListDescription = primeListDescription;
        this.immigrationGuideListDescription = immigrationGuideListDescription;
    }

    public final String getBusinessListDescription() {
        return this.businessListDescription;
    }

    public final MinimalMediaEntity getCover() {
        return this.cover;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImmigrationGuideListDescription() {
        return this.immigrationGuideListDescription;
    }

    public final String getJourneyListDescription() {
        return this.journeyListDescription;
    }

    public final String getPostListDescription() {
        return this.postListDescription;
    }

    public final String getPrimeListDescription() {
        return this.primeListDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTourListDescription() {
        return this.tourListDescription;
    }

    public final String getUserListDescription() {
        return this.userListDescription;
    }

    public final void setBusinessListDescription(String businessListDescription) {
        // The setters repeat the constructor's null rule, so the non-null guarantee holds for the
        // object's whole life; a null throws and the old value is kept.
        Intrinsics.checkNotNullParameter(businessListDescription, "<set-?>");
        this.businessListDescription = businessListDescription;
    }

    public final void setCover(MinimalMediaEntity cover) {
        // Unlike every other setter here, this one accepts null, which clears the cover.
        this.cover = cover;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setImmigrationGuideListDescription(String immigrationGuideListDescription) {
        Intrinsics.checkNotNullParameter(immigrationGuideListDescription, "<set-?>");
        this.immigrationGuideListDescription = immigrationGuideListDescription;
    }

    public final void setJourneyListDescription(String journeyListDescription) {
        Intrinsics.checkNotNullParameter(journeyListDescription, "<set-?>");
        this.journeyListDescription = journeyListDescription;
    }

    public final void setPostListDescription(String postListDescription) {
        Intrinsics.checkNotNullParameter(postListDescription, "<set-?>");
        this.postListDescription = postListDescription;
    }

    public final void setPrimeListDescription(String primeListDescription) {
        Intrinsics.checkNotNullParameter(primeListDescription, "<set-?>");
        this.primeListDescription = primeListDescription;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTourListDescription(String tourListDescription) {
        Intrinsics.checkNotNullParameter(tourListDescription, "<set-?>");
        this.tourListDescription = tourListDescription;
    }

    public final void setUserListDescription(String userListDescription) {
        Intrinsics.checkNotNullParameter(userListDescription, "<set-?>");
        this.userListDescription = userListDescription;
    }
}
