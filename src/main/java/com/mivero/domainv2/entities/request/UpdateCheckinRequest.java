/*
 * Describes an edit to a check-in keyed by its id: description, an Integer feeling, a list of
 * media entries, a PrivacyType and a list of shared-user strings. Callers build it with the full
 * constructor or with setters, and toString renders it through Gson.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckinRequest {
    private String description;

    /**
     * Boxed, so it may be null; nothing here limits its range.
     */
    private Integer feeling;

    private String id;

    private ArrayList<MediaInfoEntity> medias;

    private PrivacyType privacy;

    private ArrayList<String> sharedUsers;

    public UpdateCheckinRequest() {}

    /**
     * Both lists are stored by reference, not copied, so changes the caller makes after
     * construction show in the request and in its JSON.
     */
    public UpdateCheckinRequest(String id, String description, Integer feeling, ArrayList<MediaInfoEntity> medias, PrivacyType privacy, ArrayList<String> sharedUsers) {
        this();
        this.id = id;
        this.description = description;
        this.feeling = feeling;
        this.medias = medias;
        this.privacy = privacy;
        this.sharedUsers = sharedUsers;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getFeeling() {
        return this.feeling;
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList<MediaInfoEntity> getMedias() {
        return this.medias;
    }

    public final PrivacyType getPrivacy() {
        return this.privacy;
    }

    public final ArrayList<String> getSharedUsers() {
        return this.sharedUsers;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFeeling(Integer feeling) {
        this.feeling = feeling;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMedias(ArrayList<MediaInfoEntity> medias) {
        this.medias = medias;
    }

    public final void setPrivacy(PrivacyType privacy) {
        this.privacy = privacy;
    }

    public final void setSharedUsers(ArrayList<String> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

    /**
     * Gson walks each MediaInfoEntity in medias reflectively and leaves out null fields by
     * default, so an update with only id and description set prints just those two keys.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
