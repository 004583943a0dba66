/*
 * Carries a plan access status: whether access is granted, the PlanType, total and remaining day
 * counts, and begin and expiration values. Every field except hasAccess is boxed, so each stays
 * null until set and its getter passes the null through. toString renders the object with Gson.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.google.gson.Gson;

public final class AccessExpirationEntity {
   /**
    * Primitive, so it reads false until set.
    */
   private boolean hasAccess;
   private PlanType type;
   private Integer totalDays;
   private Integer daysRemaining;
   private Long expirationDate;
   private Long beginDate;


   /**
    * With Gson's default settings, fields still null are left out of this JSON instead of being
    * written as null.
    */
   @Override
   public String toString() {
      return new Gson().toJson(this);
   }

   public final Long getBeginDate() {
      return this.beginDate;
   }

   public final Integer getDaysRemaining() {
      return this.daysRemaining;
   }

   public final Long getExpirationDate() {
      return this.expirationDate;
   }

   /**
    * Named getHasAccess rather than isHasAccess; it only reads the field.
    */
   public final boolean getHasAccess() {
      return this.hasAccess;
   }

   public final Integer getTotalDays() {
      return this.totalDays;
   }

   public final PlanType getType() {
      return this.type;
   }

   public final void setBeginDate(Long beginDate) {
      this.beginDate = beginDate;
   }

   public final void setDaysRemaining(Integer daysRemaining) {
      this.daysRemaining = daysRemaining;
   }

   public final void setExpirationDate(Long expirationDate) {
      this.expirationDate = expirationDate;
   }

   public final void setHasAccess(boolean hasAccess) {
      this.hasAccess = hasAccess;
   }

   public final void setTotalDays(Integer totalDays) {
      this.totalDays = totalDays;
   }

   public final void setType(PlanType type) {
      this.type = type;
   }
}
