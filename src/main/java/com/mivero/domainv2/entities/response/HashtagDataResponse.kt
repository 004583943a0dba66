/*
 * Adds a nullable list of HashtagDataEntity items to the BaseResponse members.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.HashtagDataEntity

import java.util.ArrayList

class HashtagDataResponse : BaseResponse() {
    var hashTags: ArrayList<HashtagDataEntity>? = null
}
