/*
 * Holds the follow entities of a response in a field named requests, exposed through a getter and
 * setter.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.FollowEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class FollowsResponse extends BaseResponse {

   /**
    * The JSON key is "users", not "requests", so renaming the field does not change the key.
    */
   @SerializedName("users")
   private ArrayList<FollowEntity> requests;

   public final ArrayList<FollowEntity> getRequests() {
      return this.requests;
   }

   public final void setRequests(ArrayList<FollowEntity> requests) {
      this.requests = requests;
   }
}
