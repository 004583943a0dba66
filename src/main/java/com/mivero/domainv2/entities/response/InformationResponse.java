/*
 * Wraps an information entity with a filled flag and renders itself as JSON in toString.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.InformationEntity;
import com.google.gson.Gson;

final public class InformationResponse   extends  BaseResponse {
   /**
    * Starts true, and Gson keeps this initial value when the key is missing, since it builds the
    * object through the implicit no-argument constructor.
    */
   private boolean filled = true;

   private InformationEntity info;

   public final boolean getFilled() {
      return this.filled;
   }

   public final void setFilled(boolean filled) {
      this.filled = filled;
   }

   public final InformationEntity getInfo() {
      return this.info;
   }

   public final void setInfo(InformationEntity info) {
      this.info = info;
   }

   @Override
   public String toString() {
                     Gson gson = new Gson();
      return gson.toJson(this);
   }
}
