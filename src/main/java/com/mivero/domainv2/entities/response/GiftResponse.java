/*
 * Holds four values: whether a code was used, whether it was valid, whether the user was valid,
 * and a score. toString renders them as JSON.
 */
package com.mivero.domainv2.entities.response;

import com.google.gson.Gson;

final public class GiftResponse extends BaseResponse {
   /**
    * Primitive fields default to false and 0 when nothing sets them, so an absent flag reads the
    * same as an explicit false.
    */
   private boolean usedCode;

   private int score;

   private boolean validUser;

   private boolean validCode;

   public final boolean getUsedCode() {
      return this.usedCode;
   }

   public final void setUsedCode(boolean usedCode) {
      this.usedCode = usedCode;
   }

   public final int getScore() {
      return this.score;
   }

   public final void setScore(int score) {
      this.score = score;
   }

   public final boolean getValidUser() {
      return this.validUser;
   }

   public final void setValidUser(boolean validUser) {
      this.validUser = validUser;
   }

   public final boolean getValidCode() {
      return this.validCode;
   }

   public final void setValidCode(boolean validCode) {
      this.validCode = validCode;
   }

   @Override
   public String toString() {
      Gson gson = new Gson();
      return gson.toJson(this);
   }
}
