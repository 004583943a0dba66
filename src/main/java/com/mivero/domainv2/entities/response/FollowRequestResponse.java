/*
 * Holds a single follow-request result as a FollowResultType enum value, which stays null until
 * set or read.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.enums.FollowResultType;

final public class FollowRequestResponse extends BaseResponse {
   private FollowResultType requestResult;

   public final FollowResultType getRequestResult() {
      return this.requestResult;
   }

   public final void setRequestResult(FollowResultType requestResult) {
      this.requestResult = requestResult;
   }
}
