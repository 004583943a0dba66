/*
 * Carries the data for a forgot-password step (auth type, identity, pre-token and expiry) and can
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. The platform rebuilds instances through CREATOR.
 */
package com.mivero.domainv2.entities.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.enums.AuthType;

final public class ForgotPasswordOptionsResponse extends BaseResponse implements Parcelable {
   /**
    * Android looks up this static CREATOR field by name to unparcel the class; its nested class
    * has a private constructor, so this is the only instance.
    */
   public static final CREATOR CREATOR = new CREATOR();

   private AuthType type;

   private String identity;

   private String preToken;

   /**
    * Boxed so the parcel can carry null.
    */
   private Long expirationDate;

   public ForgotPasswordOptionsResponse() {
   }

   /**
    * Reads identity, preToken, then expirationDate, mirroring writeToParcel; reordering either
    * side shifts every value.
    */
   public ForgotPasswordOptionsResponse(Parcel parcel) {
      this();
      this.identity = parcel.readString();
      this.preToken = parcel.readString();
      Object value = parcel.readValue(Long.TYPE.getClassLoader());
      // A null written by writeValue reads back as null, and any non-Long value also becomes null
      // here instead of throwing a ClassCastException.
      Long expirationDate = (value instanceof Long) ? (Long)value : null;
      this.expirationDate = expirationDate;
   }

   public final AuthType getType() {
      return this.type;
   }

   public final void setType(AuthType type) {
      this.type = type;
   }

   public final String getIdentity() {
      return this.identity;
   }

   public final void setIdentity(String identity) {
      this.identity = identity;
   }

   public final String getPreToken() {
      return this.preToken;
   }

   public final void setPreToken(String preToken) {
      this.preToken = preToken;
   }

   public final Long getExpirationDate() {
      return this.expirationDate;
   }

   public final void setExpirationDate(Long expirationDate) {
      this.expirationDate = expirationDate;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.identity);
      parcel.writeString(this.preToken);
      parcel.writeValue(this.expirationDate);
   }

   public static final class CREATOR implements Parcelable.Creator<ForgotPasswordOptionsResponse> {
      private CREATOR() {
      }

      @Override
      public ForgotPasswordOptionsResponse createFromParcel(Parcel parcel) {
         return new ForgotPasswordOptionsResponse(parcel);
      }

      @Override
      public ForgotPasswordOptionsResponse[] newArray(int size) {
         return new ForgotPasswordOptionsResponse[size];
      }
   }

}
