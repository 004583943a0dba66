/*
 * Response wrapping one collection entity. toString renders it as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionResponse
extends BaseResponse {
    /**
     * Gson fills this from either a "results" or a "collection" key and writes it out under
     * "results". It is a single object, not a list.
     */
    @SerializedName(alternate = "collection", value = "results")
    private CollectionEntity collection;

    public final CollectionEntity getCollection() {
        return this.collection;
    }

    public final void setCollection(CollectionEntity collection) {
        this.collection = collection;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
