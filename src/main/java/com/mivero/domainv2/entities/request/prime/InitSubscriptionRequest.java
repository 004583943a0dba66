package com.mivero.domainv2.entities.request.prime;

import com.mivero.domainv2.entities.enums.prime.SubscriptionBazaarType;

import checks.Checks;

/**
 * Only subscribeId and type are required; id and purchaseToken may be null and are stored
 * unchecked.
 */
public class InitSubscriptionRequest {
   private String id;
   private String purchaseToken;
   private String subscribeId;
   private SubscriptionBazaarType type;

   /**
    * Null subscribeId or type fails here, before any field is assigned.
    */
   public InitSubscriptionRequest(String subscribeId, SubscriptionBazaarType type, String id, String purchaseToken) {
      Checks.checkNotNull(subscribeId, "subscribeId");
      Checks.checkNotNull(type, "type");
      this.subscribeId = subscribeId;
      this.type = type;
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

   /**
    * Unlike the required fields, these two setters accept null.
    */
   public final void setId(String id) {
      this.id = id;
   }

   public final void setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
   }

   public final void setSubscribeId(String subscribeId) {
      Checks.checkNotNull(subscribeId, "<set-?>");
      this.subscribeId = subscribeId;
   }

   public final void setType(SubscriptionBazaarType type) {
      Checks.checkNotNull(type, "<set-?>");
      this.type = type;
   }
}
