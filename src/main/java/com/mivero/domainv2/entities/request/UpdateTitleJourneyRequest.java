package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import checks.Checks;

/**
 * Title and cover are never null: both start as empty strings, and every setter rejects null.
 */
public final class UpdateTitleJourneyRequest {

    private String cover;

    private String title;

    /**
     * Empty strings rather than null, so serialisation always emits both keys.
     */
    public UpdateTitleJourneyRequest() {
        this.title = "";
        this.cover = "";
    }

    public UpdateTitleJourneyRequest(String title, String cover) {
        this();
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(cover, "cover");
        this.title = title;
        this.cover = cover;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String cover) {
        Checks.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setTitle(String title) {
        Checks.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Checks.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
