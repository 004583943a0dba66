/*
 * Plain data holder for one deposit record, with date and status kept as raw strings.
 */
package com.mivero.domainv2.entities.common.wallet

data class WalletDepositStatusEntity(
  val amount: Double,
  val currencyUnit: Int,
  val date: String,
  val id: String,
  val reference: String,
  val status: String,
  val trackingNumber: String
)
