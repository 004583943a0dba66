/*
 * Carries one wallet request and derives display values from it: a formatted update time, and a
 * title and drawable for the status. Each is a getter, so every read reflects the current, mutable
 * status.
 */
package com.mivero.domainv2.entities.common.wallet

import com.mivero.R
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType
import dates.DateFormatter

data class WalletRequestEntity(
    val adminId: String,
    val adminName: Any,
    val adminUsername: Any,
    val amount: Double,
    val currency: UnitEntity,
    val lastUpdateTime: Long,
    val name: Any,
    val origin: String,
    val phoneNumber: Any,
    val reason: String,
    val referenceId: String,
    val rejectionReason: String,
    val requestId: String,
    val requestTime: Long,
    val shabaAccountNumber: String,
    var status: WalletRequestStatusType,
    val userId: String,
    val username: Any,
    val walletId: String
) {
    /**
     * Builds a new DateFormatter on each read and formats the Long lastUpdateTime; nothing is
     * cached.
     */
    val lastUpdateTimeString: String
        get() = DateFormatter().format(lastUpdateTime)

    val statusTitle: String
        get() = when (status) {
            WalletRequestStatusType.APPROVED -> "تایید شده"
            WalletRequestStatusType.REJECTED -> "رد شده"
            WalletRequestStatusType.PENDING -> "در انتظار تایید"
            else -> "لغو شده"
        }

    val statusIcon: Int
        get() = when (status) {
            WalletRequestStatusType.APPROVED -> R.drawable.info_main_body
            WalletRequestStatusType.REJECTED -> R.drawable.message_text
            WalletRequestStatusType.PENDING -> R.drawable.ic_close_square
            else -> R.drawable.repeat
        }


}
