/*
 * Holds a journey's new title and cover, keeping both non-null in every constructor and setter.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTitleJourneyRequest {

    private String cover;

    private String title;

    /**
     * Defaults both to empty strings rather than null, so the getters never return null for an
     * object built here.
     */
    public UpdateTitleJourneyRequest() {
        this.title = "";
        this.cover = "";
    }

    public UpdateTitleJourneyRequest(String title, String cover) {
        this();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cover, "cover");
        this.title = title;
        this.cover = cover;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Like setTitle, throws if given null, which keeps the non-null rule.
     */
    public final void setCover(String cover) {
        Intrinsics.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Because neither field is null after any constructor or setter, the JSON always carries both
     * keys.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
