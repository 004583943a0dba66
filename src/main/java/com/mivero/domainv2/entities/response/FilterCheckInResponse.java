/*
 * Wraps the list of check-in filter entities that Gson reads from an "items" or "filters" key.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.FilterCheckInEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class FilterCheckInResponse extends BaseResponse {
   /**
    * Written back under "items"; the list stays null when neither key appears.
    */
   @SerializedName(value = "items" ,alternate = "filters")

   private ArrayList<FilterCheckInEntity> items;

   public final ArrayList<FilterCheckInEntity> getItems() {
      return this.items;
   }

   public final void setItems(ArrayList<FilterCheckInEntity> items) {
      this.items = items;
   }
}
