/*
 * Carries the content of a broadcast message (link, image URL, title, text, type and item id)
 * together with an optional document, request details, entity type and list of phone numbers.
 * Those six content strings are checked for null in the constructor and again in their setters, so
 * once built they never hold null. The document, requestDetails, entityType and phonesInput fields
 * stay nullable throughout. Unlike BroadcastRequest it has no broadcast id.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastExcelRequest {
    private String document;

    private EntityType entityType;

    private String imageUrl;

    private String itemId;

    private String link;

    /**
     * Holds the caller's own list rather than a copy, so later changes the caller makes to it show
     * up here; may be null.
     */
    private ArrayList<String> phonesInput;

    private RequestDetailsRequest requestDetails;

    private String text;

    private String title;

    private String type;

    /**
     * Takes title before text, the opposite order from BroadcastRequest's constructor; both are
     * plain strings, so swapped arguments compile and each lands in the other's field.
     */
    public BroadcastExcelRequest(String document, String link, String imageUrl, String title, String text, String type, RequestDetailsRequest requestDetails, EntityType entityType, String itemId, ArrayList<String> phonesInput) {
        // Each check throws before any field is set, so a null in any of these six arguments
        // yields no half-built object.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.document = document;
        this.link = link;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
        this.type = type;
        this.requestDetails = requestDetails;
        this.entityType = entityType;
        this.itemId = itemId;
        this.phonesInput = phonesInput;
    }

    public final String getDocument() {
        return this.document;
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

    public final ArrayList<String> getPhonesInput() {
        return this.phonesInput;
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

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final void setImageUrl(String imageUrl) {
        // A null throws here and the old value is kept; the same rule holds for every setter below
        // that has a check.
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

    public final void setPhonesInput(ArrayList<String> phonesInput) {
        this.phonesInput = phonesInput;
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
