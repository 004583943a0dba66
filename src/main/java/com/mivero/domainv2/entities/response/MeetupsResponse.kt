/*
 * Wraps a nullable list of MeetupEntity items, without extending BaseResponse.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.MeetupEntity

import java.util.ArrayList

class MeetupsResponse {

    var meetUps: ArrayList<MeetupEntity>? = null

}
