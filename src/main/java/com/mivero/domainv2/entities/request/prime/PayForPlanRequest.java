/*
 * Holds a prime id and a link as non-null strings, both empty after the no-argument constructor;
 * the two-argument constructor and both setters throw a NullPointerException on null.
 */
package com.mivero.domainv2.entities.request.prime;

import kotlin.jvm.internal.Intrinsics;

public final class PayForPlanRequest {
   private String link;
   private String primeId;

   public PayForPlanRequest() {
      this.link = "";
      this.primeId = "";
   }

   /**
    * Parameters come as primeId then link, the reverse of the field order, so swapped arguments
    * compile silently.
    */
   public PayForPlanRequest(String primeId, String link) {
      this();
      Intrinsics.checkNotNull(primeId, "primeId");
      Intrinsics.checkNotNull(link, "link");
      this.link = link;
      this.primeId = primeId;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getPrimeId() {
      return this.primeId;
   }

   public final void setLink(String link) {
      Intrinsics.checkNotNull(link, "<set-?>");
      this.link = link;
   }

   public final void setPrimeId(String primeId) {
      Intrinsics.checkNotNull(primeId, "<set-?>");
      this.primeId = primeId;
   }
}
