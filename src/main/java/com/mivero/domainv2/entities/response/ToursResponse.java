/*
 * Carries a list of tour entities and a hasMore flag on top of BaseResponse, and prints itself as
 * Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.TourEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ToursResponse extends BaseResponse {
    /**
     * It is a primitive boolean, so it reads false both when absent and when explicitly false.
     */
    private boolean hasMore;
    /**
     * Incoming JSON may use results or tours for this list, but output from toString always uses
     * results.
     */
    @SerializedName(value = "results", alternate = "tours")
    private ArrayList<TourEntity> results;

    public final boolean getHasMore() {
        return hasMore;
    }

    public final ArrayList<TourEntity> getResults() {
        return results;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setResults(ArrayList<TourEntity> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
