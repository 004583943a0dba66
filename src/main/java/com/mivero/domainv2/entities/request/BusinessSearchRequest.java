/*
 * Holds the inputs of a business search (coordinates, page number, query text and tags) and
 * renders itself as JSON through Gson in toString. Every field is an object type and none is
 * checked, so any of them may be null.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessSearchRequest {

    /**
     * Uses a boxed Double rather than double, so the location can be absent (null) instead of
     * defaulting to 0.0.
     */
    private Double latitude;

    private Double longitude;
    private Integer page;
    private String query;
    private ArrayList<String> tags;

    public BusinessSearchRequest(Double latitude, Double longitude, Integer page, String query, ArrayList<String> tags) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.page = page;
        this.query = query;
        this.tags = tags;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final String getQuery() {
        return this.query;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setPage(Integer page) {
        this.page = page;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Gson skips null fields by default, so unset coordinates, page or query are left out of
        // the string rather than written as null.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
