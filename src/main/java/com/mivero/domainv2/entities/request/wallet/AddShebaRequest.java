/*
 * Carries a list of shaba account number strings with a pre-token and a token. Nothing is
 * validated: the constructor and setters store any value, including null, and keep the list
 * reference rather than a copy, so edits to the caller's list after construction change this
 * request too.
 */
package com.mivero.domainv2.entities.request.wallet;

import java.util.ArrayList;

public final class AddShebaRequest {
   private String preToken;
   private ArrayList<String> shabaAccountNumbers;
   private String token;

   public AddShebaRequest(ArrayList<String> shabaAccountNumbers, String preToken, String token) {
      this.shabaAccountNumbers = shabaAccountNumbers;
      this.preToken = preToken;
      this.token = token;
   }

   public final String getPreToken() {
      return this.preToken;
   }

   public final ArrayList<String> getShabaAccountNumbers() {
      return this.shabaAccountNumbers;
   }

   public final String getToken() {
      return this.token;
   }

   public final void setPreToken(String preToken) {
      this.preToken = preToken;
   }

   public final void setShabaAccountNumbers(ArrayList<String> shabaAccountNumbers) {
      this.shabaAccountNumbers = shabaAccountNumbers;
   }

   public final void setToken(String token) {
      this.token = token;
   }
}
