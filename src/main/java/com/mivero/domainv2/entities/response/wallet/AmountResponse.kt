/*
 * Wraps a wallet amount reply: Gson reads the JSON "data" object into amountEntity on a
 * BaseResponse.
 */
package com.mivero.domainv2.entities.response.wallet

import com.mivero.domainv2.entities.common.wallet.AmountEntity
import com.mivero.domainv2.entities.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("data") val amountEntity: AmountEntity
) : BaseResponse()
