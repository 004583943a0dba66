/*
 * Adds a nullable list of MeetupBookmarkEntity items to the BaseResponse members.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.MeetupBookmarkEntity
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MeetupBookmarkResponse : BaseResponse() {

    /**
     * Gson maps the "bookMarkDtos" key here, so renaming the field keeps the mapping.
     */
    @SerializedName("bookMarkDtos")
    var bookmarks: ArrayList<MeetupBookmarkEntity>? = null

}
