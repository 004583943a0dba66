/*
 * Holds an amount, a CurrencyType and a callback URL; currency and callback URL are checked for
 * null in the constructor, currency first, and in their setters, throwing a NullPointerException,
 * while the amount is a plain long.
 */
package com.mivero.domainv2.entities.request.wallet;

import com.mivero.domainv2.entities.common.prime.enums.CurrencyType;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeRequest {
   /**
    * No range check is made, so zero, negative or any other long value is accepted as the amount.
    */
   private long amount;
   private String callBackUrl;
   private CurrencyType currency;

   public ChargeRequest(long amount, CurrencyType currency, String callBackUrl) {
      Intrinsics.checkNotNull(currency, "currency");
      Intrinsics.checkNotNull(callBackUrl, "callBackUrl");
      this.amount = amount;
      this.currency = currency;
      this.callBackUrl = callBackUrl;
   }

   public final long getAmount() {
      return this.amount;
   }

   public final String getCallBackUrl() {
      return this.callBackUrl;
   }

   public final CurrencyType getCurrency() {
      return this.currency;
   }

   public final void setAmount(long amount) {
      this.amount = amount;
   }

   public final void setCallBackUrl(String callBackUrl) {
      Intrinsics.checkNotNull(callBackUrl, "<set-?>");
      this.callBackUrl = callBackUrl;
   }

   public final void setCurrency(CurrencyType currency) {
      Intrinsics.checkNotNull(currency, "<set-?>");
      this.currency = currency;
   }
}
