/*
 * Holds a collection id and an int status, and renders itself as JSON through Gson in toString.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionStatusRequest {
    private String id;
    private int status;

    /**
     * Leaves id null and status 0; the two-argument constructor starts from these defaults before
     * setting both fields.
     */
    public CollectionStatusRequest() {
    }

    public CollectionStatusRequest(String id, int status) {
        this();
        this.id = id;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Status is a primitive, so it always appears in the JSON, even when it is 0; a null id is
        // left out.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
