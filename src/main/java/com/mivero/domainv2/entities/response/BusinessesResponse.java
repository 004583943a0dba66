/*
 * Response for one page of businesses: a result list, a flag for whether more results follow, and
 * an optional state id. toString renders it as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessesResponse
extends BaseResponse {
    /**
     * Primitive, so it reads false when the field is absent or never set.
     */
    private boolean hasMore;
    /**
     * Gson reads the list from "results" or "businesses" and always writes it as "results".
     */
    @SerializedName(alternate = "businesses", value = "results")
    private ArrayList<BusinessEntity> results;
    /**
     * Nullable, so a missing value stays null rather than 0.
     */
    private Integer stateId;

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final ArrayList<BusinessEntity> getResults() {
        return this.results;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setResults(ArrayList<BusinessEntity> results) {
        this.results = results;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
