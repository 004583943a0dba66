/*
 * Holds one page of a wallet's requests: the JSON "data" array fills requests, beside page, size
 * and total.
 */
package com.mivero.domainv2.entities.response.wallet

import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Unlike the single-entity wallet responses, it does not extend BaseResponse.
 */
data class WalletRequestsResponse (
    val page: Int,
    val size: Int,
    val total: Int,
    @SerializedName("data") val requests: ArrayList<WalletRequestEntity>,
    val userId: String,
    val walletId: String
    )
