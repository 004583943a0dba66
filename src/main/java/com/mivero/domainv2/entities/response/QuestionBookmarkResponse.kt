/*
 * Adds a nullable list of QuestionBookmarkEntity items to the BaseResponse members.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.QuestionBookmarkEntity
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class QuestionBookmarkResponse : BaseResponse() {

    /**
     * Gson maps the "bookMarkDtos" key here, so renaming the field keeps the mapping.
     */
    @SerializedName("bookMarkDtos")
    var bookmarks: ArrayList<QuestionBookmarkEntity>? = null

}
