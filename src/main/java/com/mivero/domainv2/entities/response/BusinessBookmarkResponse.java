/*
 * Response holding a list of business bookmarks. The JSON key differs from the field name.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BusinessBookmarkEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class BusinessBookmarkResponse
extends BaseResponse {
    /**
     * Gson maps the "bookMarkDtos" key onto this field, both when reading and when writing JSON.
     */
    @SerializedName("bookMarkDtos")
    private ArrayList<BusinessBookmarkEntity> bookmarks;

    public final ArrayList<BusinessBookmarkEntity> getBookmarks() {
        return this.bookmarks;
    }

    public final void setBookmarks(ArrayList<BusinessBookmarkEntity> bookmarks) {
        this.bookmarks = bookmarks;
    }
}
