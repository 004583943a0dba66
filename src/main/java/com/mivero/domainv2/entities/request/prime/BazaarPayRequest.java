/*
 * Carries a package name, purchase token and subscription id as non-null strings. The no-argument
 * constructor sets each to an empty string; the three-argument constructor runs it first, then
 * checks each argument in turn and throws a NullPointerException naming the first null one before
 * any field is replaced.
 */
package com.mivero.domainv2.entities.request.prime;

import kotlin.jvm.internal.Intrinsics;

public final class BazaarPayRequest {
   private String packageName;
   private String purchaseToken;
   private String subscriptionId;

   public BazaarPayRequest() {
      this.packageName = "";
      this.purchaseToken = "";
      this.subscriptionId = "";
   }

   public BazaarPayRequest(String packageName, String purchaseToken, String subscriptionId) {
      this();
      Intrinsics.checkNotNull(packageName, "packageName");
      Intrinsics.checkNotNull(purchaseToken, "purchaseToken");
      Intrinsics.checkNotNull(subscriptionId, "subscriptionId");
      this.packageName = packageName;
      this.purchaseToken = purchaseToken;
      this.subscriptionId = subscriptionId;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final String getPurchaseToken() {
      return this.purchaseToken;
   }

   public final String getSubscriptionId() {
      return this.subscriptionId;
   }

   /**
    * Each setter rejects null with the same check, so all three fields stay non-null for the
    * object's whole life.
    */
   public final void setPackageName(String packageName) {
      Intrinsics.checkNotNull(packageName, "<set-?>");
      this.packageName = packageName;
   }

   public final void setPurchaseToken(String purchaseToken) {
      Intrinsics.checkNotNull(purchaseToken, "<set-?>");
      this.purchaseToken = purchaseToken;
   }

   public final void setSubscriptionId(String subscriptionId) {
      Intrinsics.checkNotNull(subscriptionId, "<set-?>");
      this.subscriptionId = subscriptionId;
   }
}
