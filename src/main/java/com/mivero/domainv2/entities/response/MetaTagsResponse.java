/*
 * Holds meta tag entities read from a "results" or "metaTags" key, together with a stateId and a
 * hasMore flag, and renders everything as JSON in toString.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class MetaTagsResponse  extends BaseResponse {
   /**
    * On output Gson writes "results"; either key works on input.
    */
   @SerializedName(value = "results" ,alternate = "metaTags")
   private ArrayList<MetaTagEntity> results;

   private Integer stateId;

   /**
    * A primitive, so a missing key reads as false, while stateId above stays null.
    */
   private boolean hasMore;

   public final ArrayList<MetaTagEntity> getResults() {
      return this.results;
   }

   public final void setResults(ArrayList<MetaTagEntity> results) {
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
