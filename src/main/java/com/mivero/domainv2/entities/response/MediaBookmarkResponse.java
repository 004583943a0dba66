/*
 * Holds a list of media bookmark entities exposed as bookmarks.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.MediaBookmarkEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class MediaBookmarkResponse extends  BaseResponse {

   /**
    * The JSON key is "bookMarkDtos" with exactly this casing and no alternate, so any differently
    * named key leaves the list null.
    */
   @SerializedName("bookMarkDtos")
private ArrayList<MediaBookmarkEntity> bookmarks;

public final ArrayList<MediaBookmarkEntity> getBookmarks() {
        return this.bookmarks;
        }

public final void setBookmarks(ArrayList<MediaBookmarkEntity> bookmarks) {
        this.bookmarks = bookmarks;
        }
        }
