/*
 * Holds the same access status as AccessExpirationEntity with primitive fields. Days and dates
 * read 0 and hasAccess false until set, and only type can be null. All fields are public, so code
 * can change them without the setters.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.prime.enums.PlanType;

public class AccessExpirationEntity2 {
   public long beginDate;
   public int daysRemaining;
   public long expirationDate;
   public boolean hasAccess;
   public int totalDays;
   public PlanType type;

   public long getBeginDate() {
      return this.beginDate;
   }

   public int getDaysRemaining() {
      return this.daysRemaining;
   }

   public long getExpirationDate() {
      return this.expirationDate;
   }

   public int getTotalDays() {
      return this.totalDays;
   }

   public PlanType getType() {
      return this.type;
   }

   /**
    * The boolean getter shares the field's name, unlike getHasAccess in AccessExpirationEntity.
    */
   public boolean hasAccess() {
      return this.hasAccess;
   }

   /**
    * Takes a primitive, so a caller unboxing a null Long to call this throws NullPointerException.
    */
   public void setBeginDate(long beginDate) {
      this.beginDate = beginDate;
   }

   public void setDaysRemaining(int daysRemaining) {
      this.daysRemaining = daysRemaining;
   }

   public void setExpirationDate(long expirationDate) {
      this.expirationDate = expirationDate;
   }

   public void setHasAccess(boolean hasAccess) {
      this.hasAccess = hasAccess;
   }

   public void setTotalDays(int totalDays) {
      this.totalDays = totalDays;
   }

   public void setType(PlanType type) {
      this.type = type;
   }
}
