/*
 * Response holding a list of check-in bookmarks. toString renders it as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CheckinBookmarkEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckinBookmarkResponse
extends BaseResponse {
    /**
     * Bound to the JSON key "bookMarkDtos" for both reading and writing, not to the field name.
     */
    @SerializedName("bookMarkDtos")
    private ArrayList<CheckinBookmarkEntity> bookmarks;

    public final ArrayList<CheckinBookmarkEntity> getBookmarks() {
        return this.bookmarks;
    }

    public final void setBookmarks(ArrayList<CheckinBookmarkEntity> bookmarks) {
        this.bookmarks = bookmarks;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
