/*
 * Wraps a redirection; with no @SerializedName, Gson matches the JSON key to the field name
 * "redirection".
 */
package com.mivero.domainv2.entities.response.wallet

import com.mivero.domainv2.entities.common.wallet.RedirectionEntity
import com.mivero.domainv2.entities.response.BaseResponse

data class RedirectionResponse(val redirection: RedirectionEntity): BaseResponse()
