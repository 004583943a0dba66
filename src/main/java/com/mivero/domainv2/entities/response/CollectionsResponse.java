/*
 * Response carrying a list of collection entities. toString renders the object as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionsResponse
extends BaseResponse {
    /**
     * Gson reads the list from either "results" or "previews" and always writes it back as
     * "results".
     */
    @SerializedName(alternate = "previews", value = "results")
    private ArrayList<CollectionEntity> collections;

    public final ArrayList<CollectionEntity> getCollections() {
        return this.collections;
    }

    public final void setCollections(ArrayList<CollectionEntity> collections) {
        this.collections = collections;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
