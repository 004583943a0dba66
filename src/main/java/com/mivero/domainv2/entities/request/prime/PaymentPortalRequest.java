package com.mivero.domainv2.entities.request.prime;

import checks.Checks;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All string fields except email must be non-null; email is optional in the constructor and its
 * setter.
 */
public final class PaymentPortalRequest {
   private String callbackURL;
   private String device;
   private String email;
   private String immigrationGuideId;
   private String planId;
   private String primeId;
   private String type;
   private boolean upgradeAccess;

   /**
    * The null checks run in parameter order, so the first null argument decides which name is
    * reported.
    */
   public PaymentPortalRequest(String callbackURL, String device, String email, String planId, String primeId, String immigrationGuideId, String type, boolean upgradeAccess) {
      Checks.checkNotNull(callbackURL, "callbackURL");
      Checks.checkNotNull(device, "device");
      Checks.checkNotNull(planId, "planId");
      Checks.checkNotNull(primeId, "primeId");
      Checks.checkNotNull(immigrationGuideId, "immigrationGuideId");
      Checks.checkNotNull(type, "type");
      this.callbackURL = callbackURL;
      this.device = device;
      this.email = email;
      this.planId = planId;
      this.primeId = primeId;
      this.immigrationGuideId = immigrationGuideId;
      this.type = type;
      this.upgradeAccess = upgradeAccess;
   }

   // Arguments whose bit is set in the mask are replaced by their default values.
   public PaymentPortalRequest(String callbackURL, String device, String email, String planId, String primeId, String immigrationGuideId, String type, boolean upgradeAccess, int mask, DefaultConstructorMarker marker) {
      this(callbackURL, (mask & 2) != 0 ? "ANDROID" : device, (mask & 4) != 0 ? null : email, planId, primeId, immigrationGuideId, (mask & 64) != 0 ? "PAYMENT" : type, (mask & 128) != 0 ? false : upgradeAccess);
   }

   public final String getCallbackURL() {
      return this.callbackURL;
   }

   public final String getDevice() {
      return this.device;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getImmigrationGuideId() {
      return this.immigrationGuideId;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final String getPrimeId() {
      return this.primeId;
   }

   public final String getType() {
      return this.type;
   }

   public final boolean getUpgradeAccess() {
      return this.upgradeAccess;
   }

   public final void setCallbackURL(String callbackURL) {
      Checks.checkNotNull(callbackURL, "<set-?>");
      this.callbackURL = callbackURL;
   }

   public final void setDevice(String device) {
      Checks.checkNotNull(device, "<set-?>");
      this.device = device;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setImmigrationGuideId(String immigrationGuideId) {
      Checks.checkNotNull(immigrationGuideId, "<set-?>");
      this.immigrationGuideId = immigrationGuideId;
   }

   public final void setPlanId(String planId) {
      Checks.checkNotNull(planId, "<set-?>");
      this.planId = planId;
   }

   public final void setPrimeId(String primeId) {
      Checks.checkNotNull(primeId, "<set-?>");
      this.primeId = primeId;
   }

   public final void setType(String type) {
      Checks.checkNotNull(type, "<set-?>");
      this.type = type;
   }

   public final void setUpgradeAccess(boolean upgradeAccess) {
      this.upgradeAccess = upgradeAccess;
   }
}
