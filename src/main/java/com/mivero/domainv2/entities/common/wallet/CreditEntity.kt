/*
 * Splits credit cash entries into expired and active lists with their sums; Gson reads activeSum
 * from the key active_sum.
 */
package com.mivero.domainv2.entities.common.wallet

import com.google.gson.annotations.SerializedName

data class CreditEntity(
    val expired: ArrayList<CashEntity>,
    val active: ArrayList<CashEntity>,
    @SerializedName("active_sum")
    val activeSum: ArrayList<CashEntity>,
    val expired_sum: ArrayList<CashEntity>
)
