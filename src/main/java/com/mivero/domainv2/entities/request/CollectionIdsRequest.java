/*
 * Wraps a list of collection ids, which may be null, and renders itself as JSON through Gson in
 * toString.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionIdsRequest {
    private ArrayList<String> collectionIds;

    public CollectionIdsRequest(ArrayList<String> collectionIds) {
        this.collectionIds = collectionIds;
    }

    public final ArrayList<String> getCollectionIds() {
        return this.collectionIds;
    }

    public final void setCollectionIds(ArrayList<String> collectionIds) {
        this.collectionIds = collectionIds;
    }

    @Override
    public String toString() {
        // Under Gson's default settings a null list is left out, giving an empty JSON object
        // instead of a null field.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
