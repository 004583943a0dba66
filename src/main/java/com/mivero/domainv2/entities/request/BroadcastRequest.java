/*
 * Carries the content of a broadcast (link, image URL, text, title, type and item id) plus
 * optional request details and entity type, and a broadcast id that the constructor does not take.
 * The six content strings and broadcastId are rejected when null, both at construction and through
 * their setters, so their getters never return null. The requestDetails and entityType fields may
 * be null. The id can only be changed after construction, through setBroadcastId.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastRequest {
    private String broadcastId;

    private EntityType entityType;

    private String imageUrl;

    private String itemId;

    private String link;

    private RequestDetailsRequest requestDetails;

    private String text;

    private String title;

    private String type;

    /**
     * Takes text before title, whereas BroadcastExcelRequest takes title before text; both are
     * plain strings, so swapped arguments are not caught.
     */
    public BroadcastRequest(String link, String imageUrl, String text, String title, String type, RequestDetailsRequest requestDetails, EntityType entityType, String itemId) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.link = link;
        this.imageUrl = imageUrl;
        this.text = text;
        this.title = title;
        this.type = type;
        this.requestDetails = requestDetails;
        this.entityType = entityType;
        this.itemId = itemId;
        // Set to a non-null value here, which together with the setter's null check keeps
        // getBroadcastId from ever returning null.
        this.broadcastId = "";
    }

    public final String getBroadcastId() {
        return this.broadcastId;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getLink() {
        return this.link;
    }

    public final RequestDetailsRequest getRequestDetails() {
        return this.requestDetails;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBroadcastId(String broadcastId) {
        // Rejects null so that the non-null rule set up in the constructor keeps holding.
        Intrinsics.checkNotNullParameter(broadcastId, "<set-?>");
        this.broadcastId = broadcastId;
    }

    /**
     * Accepts null, as the constructor does, so code reading entityType or requestDetails must
     * handle null.
     */
    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setItemId(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        this.itemId = itemId;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setRequestDetails(RequestDetailsRequest requestDetails) {
        this.requestDetails = requestDetails;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
