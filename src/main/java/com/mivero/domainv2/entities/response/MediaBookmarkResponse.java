package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.MediaBookmarkEntity;

import java.util.ArrayList;

import ll.b_2;

/**
 * Response carrying media bookmarks.
 */
final public class MediaBookmarkResponse extends  BaseResponse {

   /**
    * The JSON key is "bookMarkDtos", which differs from the field name.
    */
   @b_2("bookMarkDtos")
private ArrayList<MediaBookmarkEntity> bookmarks;

public final ArrayList<MediaBookmarkEntity> getBookmarks() {
        return this.bookmarks;
        }

public final void setBookmarks(ArrayList<MediaBookmarkEntity> bookmarks) {
        this.bookmarks = bookmarks;
        }
        }
