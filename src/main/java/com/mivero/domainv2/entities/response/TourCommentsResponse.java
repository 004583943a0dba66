/*
 * Holds a list of tour rate entities with a hasMore flag, on top of BaseResponse, and prints
 * itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.TourRateEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class TourCommentsResponse extends BaseResponse {
    /**
     * It is primitive, so it reads false when never set.
     */
    private boolean hasMore;
    /**
     * Gson accepts either results or tourRates as the incoming key but always writes results, so
     * the printed JSON names the list results even when a tourRates payload filled it.
     */
    @SerializedName(value = "results", alternate = "tourRates")
    private ArrayList<TourRateEntity> results;

    public final boolean getHasMore() {
        return hasMore;
    }

    public final ArrayList<TourRateEntity> getResults() {
        return results;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setResults(ArrayList<TourRateEntity> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
