/*
 * Carries one wallet transaction's amount, credit flag, currency label, origin and type, and
 * derives a display string for its time on each read.
 */
package com.mivero.domainv2.entities.common.wallet

import com.mivero.domainv2.entities.common.LabelEntity
import com.mivero.domainv2.entities.enums.wallet.TransactionType
import dates.DateFormatter

data class WalletTransactionEntity(
    val amount: Double,
    val credit: Boolean,
    val currencyUnit: LabelEntity,
    val origin: String,
    val reason: String?,
    val referenceId: String?,
    val time: Long?,
    val type: TransactionType
) {
    val timeString: String
        get() {
            // With no timestamp this gives an empty string; otherwise a new formatter is built on
            // every access.
            if (time == null) return ""
            val dateFormatter = DateFormatter()
            return dateFormatter.formatTime(time)
        }
}
