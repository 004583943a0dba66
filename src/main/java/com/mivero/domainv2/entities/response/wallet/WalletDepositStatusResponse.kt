/*
 * Carries a wallet deposit status: Gson maps the JSON "data" object onto entity, and the class
 * extends BaseResponse.
 */
package com.mivero.domainv2.entities.response.wallet

import com.mivero.domainv2.entities.common.wallet.WalletDepositStatusEntity
import com.mivero.domainv2.entities.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class WalletDepositStatusResponse (
    @SerializedName("data")  val entity: WalletDepositStatusEntity
): BaseResponse()
