/*
 * Mutable meetup record holding the host user or business, schedule strings, media, attendees,
 * invitation flag, cover, bookmark state and privacy.
 */
package com.mivero.domainv2.entities.common

import com.mivero.domainv2.entities.enums.PrivacyType
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MeetupEntity {

    var id: String? = null
    var user: UserEntity? = null
    var business: BusinessEntity? = null
    var topic: String? = null
    var description: String? = null
    var date: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var medias: ArrayList<MinimalMediaEntity>? = null
    var joinedCount: Int = 0
    var joined: ArrayList<UserEntity>? = null
    var invited: Boolean = false
    var cover: MinimalMediaEntity? = null

    /**
     * Gson maps the JSON key bookmarked here; because the field is nullable, an absent key leaves
     * it null rather than false.
     */
    @SerializedName("bookmarked")
    var isBookmarked: Boolean? = null

    var privacy: PrivacyType? = null

}
