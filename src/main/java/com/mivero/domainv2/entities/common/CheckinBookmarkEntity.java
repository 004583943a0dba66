/*
 * Extends BookmarkEntity with one CheckinEntity and renders itself as JSON: toString builds a new
 * Gson on each call and serialises this object, inherited bookmark fields included.
 */
package com.mivero.domainv2.entities.common;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class CheckinBookmarkEntity extends BookmarkEntity {
    private CheckinEntity entity;

    public final CheckinEntity getEntity() {
        return this.entity;
    }

    public final void setEntity(CheckinEntity checkinEntity) {
        this.entity = checkinEntity;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
