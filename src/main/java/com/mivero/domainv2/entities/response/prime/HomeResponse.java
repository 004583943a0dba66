/*
 * Holds a list of HomeItemEntity items with hasMore and stateId paging fields and accepts the item
 * list under any of three JSON keys.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HomeResponse extends BaseResponse {
    private boolean hasMore;
    /**
     * When parsing, results, items or dynamicHomePages all fill this field; when writing, only
     * results is used, so a body of {"items":[...]} comes back from toString as {"results":[...]}.
     */
    @SerializedName(alternate = {"items", "dynamicHomePages"}, value = "results")
    private ArrayList<HomeItemEntity> items;
    /**
     * Null when absent, unlike hasMore, which falls back to false.
     */
    private Integer stateId;

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final ArrayList<HomeItemEntity> getItems() {
        return this.items;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setItems(ArrayList<HomeItemEntity> items) {
        this.items = items;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    /**
     * Writes items under the key results, as the annotation requires.
     */
    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
