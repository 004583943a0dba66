/*
 * Holds a list of journey business entities read from a "results" or "journeyBusinesses" key, plus
 * a stateId and a hasMore flag, and prints itself as JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.JourneyBusinessEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class JourneyBusinessesResponse  extends  BaseResponse {
   /**
    * Both keys are accepted on reading; serialization always uses "results".
    */
   @SerializedName(value = "results" ,alternate = "journeyBusinesses")
   private ArrayList<JourneyBusinessEntity> results;

   /**
    * Boxed, so it stays null when absent, while hasMore below defaults to false.
    */
   private Integer stateId;

   private boolean hasMore;

   public final ArrayList<JourneyBusinessEntity> getResults() {
      return this.results;
   }

   public final void setResults(ArrayList<JourneyBusinessEntity> results) {
      this.results = results;
   }

   public final Integer getStateId() {
      return this.stateId;
   }

   public final void setStateId(Integer stateId) {
      this.stateId = stateId;
   }

   public final boolean getHasMore() {
      return this.hasMore;
   }

   public final void setHasMore(boolean hasMore) {
      this.hasMore = hasMore;
   }

   @Override
   public String toString() {
                     Gson gson = new Gson();
      return gson.toJson(this);
   }
}
