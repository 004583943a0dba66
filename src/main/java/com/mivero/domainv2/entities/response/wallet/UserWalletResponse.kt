/*
 * Gson fills userWalletEntity from the JSON "data" object; built reflectively, it can leave this
 * non-null field null if "data" is missing.
 */
package com.mivero.domainv2.entities.response.wallet

import com.mivero.domainv2.entities.common.wallet.UserWalletEntity
import com.mivero.domainv2.entities.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserWalletResponse (
    @SerializedName("data") val userWalletEntity: UserWalletEntity
) : BaseResponse()
