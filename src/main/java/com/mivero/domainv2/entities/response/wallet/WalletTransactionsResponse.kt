/*
 * Holds one page of a wallet's transactions, read by Gson with the JSON "data" array in
 * transactions.
 */
package com.mivero.domainv2.entities.response.wallet

import com.mivero.domainv2.entities.common.wallet.WalletTransactionEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Paging values are taken as sent; nothing checks transactions against size or total.
 */
data class WalletTransactionsResponse(
    val page: Int,
    val size: Int,
    val total: Int,
    @SerializedName("data") val transactions: ArrayList<WalletTransactionEntity>,
    val userId: String,
    val walletId: String,
)
