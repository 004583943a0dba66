package com.mivero.domainv2.entities.request.prime;

import checks.Checks;

/**
 * Both names are required non-null, in the constructor and in the setters alike, though empty
 * strings are accepted.
 */
public class LabelRequest {
   private String enName;
   private String name;

   public LabelRequest(String name, String enName) {
      Checks.checkNotNull(name, "name");
      Checks.checkNotNull(enName, "enName");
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
      Checks.checkNotNull(enName, "<set-?>");
      this.enName = enName;
   }

   public final void setName(String name) {
      Checks.checkNotNull(name, "<set-?>");
      this.name = name;
   }
}
