/*
 * Carries the outcome of a check-in (an id string, a score and the check-in entity), each
 * reachable through plain getters and setters.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CheckinEntity;

final public class DoCheckinResponse extends BaseResponse {
   private String id;

   /**
    * Boxed, so an absent value stays null instead of defaulting to 0; callers must null-check
    * before unboxing.
    */
   private Integer myScore;

   private CheckinEntity checkin;

   public final String getId() {
      return this.id;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final Integer getMyScore() {
      return this.myScore;
   }

   public final void setMyScore(Integer myScore) {
      this.myScore = myScore;
   }

   public final CheckinEntity getCheckin() {
      return this.checkin;
   }

   public final void setCheckin(CheckinEntity checkin) {
      this.checkin = checkin;
   }
}
