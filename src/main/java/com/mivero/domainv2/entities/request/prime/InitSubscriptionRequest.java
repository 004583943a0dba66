/*
 * Holds a subscribe id and a SubscriptionBazaarType that must be non-null, plus an id and a
 * purchase token that may be null. The constructor checks only the first two before assigning
 * anything, and the setters keep the same split, so callers reading getId or getPurchaseToken must
 * handle null.
 */
package com.mivero.domainv2.entities.request.prime;

import com.mivero.domainv2.entities.enums.prime.SubscriptionBazaarType;

import kotlin.jvm.internal.Intrinsics;

public class InitSubscriptionRequest {
   private String id;
   private String purchaseToken;
   private String subscribeId;
   private SubscriptionBazaarType type;

   public InitSubscriptionRequest(String subscribeId, SubscriptionBazaarType type, String id, String purchaseToken) {
      Intrinsics.checkNotNull(subscribeId, "subscribeId");
      Intrinsics.checkNotNull(type, "type");
      this.subscribeId = subscribeId;
      this.type = type;
      // id and purchaseToken are stored without any check; null is a valid value for both.
      this.id = id;
      this.purchaseToken = purchaseToken;
   }

   public final String getId() {
      return this.id;
   }

   public final String getPurchaseToken() {
      return this.purchaseToken;
   }

   public final String getSubscribeId() {
      return this.subscribeId;
   }

   public final SubscriptionBazaarType getType() {
      return this.type;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
   }

   public final void setSubscribeId(String subscribeId) {
      Intrinsics.checkNotNull(subscribeId, "<set-?>");
      this.subscribeId = subscribeId;
   }

   public final void setType(SubscriptionBazaarType type) {
      Intrinsics.checkNotNull(type, "<set-?>");
      this.type = type;
   }
}
