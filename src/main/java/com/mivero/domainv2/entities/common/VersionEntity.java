/*
 * Describes one version: a numeric version and display name, a date value, an update priority,
 * per-language change log entries, links keyed by LinkName, a title and an image URL. It prints
 * itself as JSON through Gson.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.LinkName;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VersionEntity {
    /**
     * The change log holds one TranslationEntity per text. It and links start null, and their
     * setters store the given list or map without copying, so later changes by the caller show
     * through.
     */
    private ArrayList<TranslationEntity> changeLog;
    private long date;
    private int effect;
    private Map<LinkName, String> links;
    private int version;
    private String versionName = "";
    /**
     * Priority defaults to CRITICAL, so a record whose priority is never set reads as critical.
     */
    private UpdatePriority priority = UpdatePriority.CRITICAL;

    private String title = "";

    private String imageUrl = "";


    public final ArrayList<TranslationEntity> getChangeLog() {
        return this.changeLog;
    }

    public final long getDate() {
        return this.date;
    }

    public final int getEffect() {
        return this.effect;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Map<LinkName, String> getLinks() {
        return this.links;
    }

    public final UpdatePriority getPriority() {
        return this.priority;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final void setChangeLog(ArrayList<TranslationEntity> changeLog) {
        this.changeLog = changeLog;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setEffect(int effect) {
        this.effect = effect;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setLinks(Map<LinkName, String> links) {
        this.links = links;
    }

    public final void setPriority(UpdatePriority updatePriority) {
        Intrinsics.checkNotNullParameter(updatePriority, "<set-?>");
        this.priority = updatePriority;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setVersionName(String versionName) {
        Intrinsics.checkNotNullParameter(versionName, "<set-?>");
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // A fresh Gson serializes every field on each call, including the change log and links
        // map, and Gson omits null collections by default.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
