/*
 * Pair of non-null strings, name and enName, checked in the constructor (name first, then enName)
 * and in each setter, which throw a NullPointerException naming the argument rather than store
 * null.
 */
package com.mivero.domainv2.entities.request.prime;

import kotlin.jvm.internal.Intrinsics;

public class LabelRequest {
   private String enName;
   private String name;

   public LabelRequest(String name, String enName) {
      Intrinsics.checkNotNull(name, "name");
      Intrinsics.checkNotNull(enName, "enName");
      this.name = name;
      this.enName = enName;
   }

   public final String getEnName() {
      return this.enName;
   }

   public final String getName() {
      return this.name;
   }

   public final void setEnName(String enName) {
      Intrinsics.checkNotNull(enName, "<set-?>");
      this.enName = enName;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNull(name, "<set-?>");
      this.name = name;
   }
}
