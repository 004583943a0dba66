/*
 * Holds two strings, a username and a token, with plain accessors; both are null until set.
 */
package com.mivero.domainv2.entities.response;

final public class RecoveryResponse extends BaseResponse {
   private String username;

   private String token;

   public final String getUsername() {
      return this.username;
   }

   public final void setUsername(String username) {
      this.username = username;
   }

   public final String getToken() {
      return this.token;
   }

   public final void setToken(String token) {
      this.token = token;
   }
}
