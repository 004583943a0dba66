package com.mivero.domainv2.entities.request.prime;

import checks.Checks;

/**
 * Every field starts as an empty string so an instance built without arguments never holds null.
 */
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
      // Calling this() first sets the empty defaults, then the null checks reject any null
      // argument before it replaces them.
      this();
      Checks.checkNotNull(packageName, "packageName");
      Checks.checkNotNull(purchaseToken, "purchaseToken");
      Checks.checkNotNull(subscriptionId, "subscriptionId");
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
    * Setters keep the same rule: null throws, the empty string is still accepted.
    */
   public final void setPackageName(String packageName) {
      Checks.checkNotNull(packageName, "<set-?>");
      this.packageName = packageName;
   }

   public final void setPurchaseToken(String purchaseToken) {
      Checks.checkNotNull(purchaseToken, "<set-?>");
      this.purchaseToken = purchaseToken;
   }

   public final void setSubscriptionId(String subscriptionId) {
      Checks.checkNotNull(subscriptionId, "<set-?>");
      this.subscriptionId = subscriptionId;
   }
}
