/*
 * Request data for creating a meetup; every field is nullable, covering time range, coordinates,
 * media, cover and privacy.
 */
package com.mivero.domainv2.entities.request

import com.mivero.domainv2.entities.enums.PrivacyType

class AddMeetupRequest(
    var beginTime: String? = null,
    var businessId: String? = null,
    var cover: String? = null,
    var description: String? = null,
    var endTime: String? = null,
    var latitude: Float? = null,
    var longitude: Float? = null,
    var medias: ArrayList<String>? = null,
    var osmId: String? = null,
    var privacy: PrivacyType? = null,
    var topic: String? = null,
)
