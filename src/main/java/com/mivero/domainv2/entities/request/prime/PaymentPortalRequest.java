/*
 * Bundles a callback URL, device, email, plan id, prime id, immigration guide id, type string and
 * an upgrade-access flag. The main constructor throws a NullPointerException if any string other
 * than email is null, and the setters apply the same rule, so email is the only field that can
 * hold null. The second constructor resolves defaults for device, email, type and upgradeAccess
 * from a bit mask and then delegates to the main one, so those defaults pass through the same
 * checks.
 */
package com.mivero.domainv2.entities.request.prime;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentPortalRequest {
   private String callbackURL;
   private String device;
   private String email;
   private String immigrationGuideId;
   private String planId;
   private String primeId;
   private String type;
   private boolean upgradeAccess;

   public PaymentPortalRequest(String callbackURL, String device, String email, String planId, String primeId, String immigrationGuideId, String type, boolean upgradeAccess) {
      Intrinsics.checkNotNull(callbackURL, "callbackURL");
      Intrinsics.checkNotNull(device, "device");
      Intrinsics.checkNotNull(planId, "planId");
      Intrinsics.checkNotNull(primeId, "primeId");
      Intrinsics.checkNotNull(immigrationGuideId, "immigrationGuideId");
      Intrinsics.checkNotNull(type, "type");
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
      // Bits 2, 4, 64 and 128 select device, email, type and upgradeAccess, the second, third,
      // seventh and eighth parameters; no other bit is tested, so callbackURL, planId, primeId and
      // immigrationGuideId are always taken as passed. Example: mask 70 (2 + 4 + 64) yields device
      // ANDROID, email null and type PAYMENT while keeping the passed upgradeAccess; the marker
      // argument is never read.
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
      Intrinsics.checkNotNull(callbackURL, "<set-?>");
      this.callbackURL = callbackURL;
   }

   public final void setDevice(String device) {
      Intrinsics.checkNotNull(device, "<set-?>");
      this.device = device;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setImmigrationGuideId(String immigrationGuideId) {
      Intrinsics.checkNotNull(immigrationGuideId, "<set-?>");
      this.immigrationGuideId = immigrationGuideId;
   }

   public final void setPlanId(String planId) {
      Intrinsics.checkNotNull(planId, "<set-?>");
      this.planId = planId;
   }

   public final void setPrimeId(String primeId) {
      Intrinsics.checkNotNull(primeId, "<set-?>");
      this.primeId = primeId;
   }

   public final void setType(String type) {
      Intrinsics.checkNotNull(type, "<set-?>");
      this.type = type;
   }

   public final void setUpgradeAccess(boolean upgradeAccess) {
      this.upgradeAccess = upgradeAccess;
   }
}
