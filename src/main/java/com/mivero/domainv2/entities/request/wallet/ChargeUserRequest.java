/*
 * Pairs a user id with an amount and a CurrencyType. The constructor checks userId before
 * currency, so when both are null the exception names userId; the setters repeat each check,
 * leaving amount as the only field without validation.
 */
package com.mivero.domainv2.entities.request.wallet;

import com.mivero.domainv2.entities.common.prime.enums.CurrencyType;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeUserRequest {
   /**
    * Any long is accepted here, including zero and negative values.
    */
   private long amount;
   private CurrencyType currency;
   private String userId;

   public ChargeUserRequest(String userId, long amount, CurrencyType currency) {
      Intrinsics.checkNotNull(userId, "userId");
      Intrinsics.checkNotNull(currency, "currency");
      this.userId = userId;
      this.amount = amount;
      this.currency = currency;
   }

   public final long getAmount() {
      return this.amount;
   }

   public final CurrencyType getCurrency() {
      return this.currency;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setAmount(long amount) {
      this.amount = amount;
   }

   public final void setCurrency(CurrencyType currency) {
      Intrinsics.checkNotNull(currency, "<set-?>");
      this.currency = currency;
   }

   public final void setUserId(String userId) {
      Intrinsics.checkNotNull(userId, "<set-?>");
      this.userId = userId;
   }
}
