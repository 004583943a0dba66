/*
 * Wraps one nullable MeetupEntity, without extending BaseResponse.
 */
package com.mivero.domainv2.entities.response

import com.mivero.domainv2.entities.common.MeetupEntity

class MeetupResponse {

    var meetUp: MeetupEntity? = null

}
