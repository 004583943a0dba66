/*
 * Data holder tying a user ID and wallet ID to two CashEntity lists and one CreditEntity.
 */
package com.mivero.domainv2.entities.common.wallet

import java.util.ArrayList

data class UserWalletEntity(
    val cashes: ArrayList<CashEntity>,
    val credits: CreditEntity,
    val totalAsset: ArrayList<CashEntity>,
    val userId: String,
    val walletId: String
)
