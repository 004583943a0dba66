/*
 * Holds an identity, two tokens, an active flag and an AuthType, and can move between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor mirror each other field for
 * field, and the nested CREATOR hands each incoming parcel to that constructor. In JSON the active
 * flag travels under the key "active", as set by @SerializedName.
 */
package com.mivero.domainv2.entities.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.enums.AuthType;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotPasswordRequest implements Parcelable {

    /**
     * Android's Parcelable mechanism looks for a static field with this exact name; null is passed
     * for the unused marker.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private String identity;

    @SerializedName("active")
    private Boolean isActive;

    private String preToken;

    private String token;

    private AuthType type;

    public ForgotPasswordRequest()
    {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: identity, preToken,
     * token, the active flag, then the auth type. Any reordering shifts every later value.
     */
    public ForgotPasswordRequest(Parcel parcel)
    {
        this();
        this.identity = parcel.readString();
        this.preToken = parcel.readString();
        this.token = parcel.readString();
        // readValue returns what writeValue stored, which may be null. The instanceof test turns
        // null, or any non-Boolean, into a null flag instead of failing on a cast.
        Object value = parcel.readValue(boolean.class.getClassLoader());
        Boolean active;
        if (value instanceof Boolean)
        {
            active = (Boolean) value;
        } else {
            active = null;
        }

        this.isActive = active;
        String typeName = parcel.readString();
        // The type travels as its enum name, so valueOf throws IllegalArgumentException if the
        // name read is not a constant of AuthType.
        this.type = typeName != null ? AuthType.valueOf(typeName) : null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getIdentity()
    {
        return this.identity;
    }

    public final String getPreToken()
    {
        return this.preToken;
    }

    public final String getToken()
    {
        return this.token;
    }

    public final AuthType getType()
    {
        return this.type;
    }

    public final Boolean isActive()
    {
        return this.isActive;
    }

    public final void setActive(Boolean isActive)
    {
        this.isActive = isActive;
    }

    public final void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public final void setPreToken(String preToken)
    {
        this.preToken = preToken;
    }

    public final void setToken(String token)
    {
        this.token = token;
    }

    public final void setType(AuthType type)
    {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.identity);
        parcel.writeString(this.preToken);
        parcel.writeString(this.token);
        // writeValue records the value's type with it, which lets a null flag come back as null.
        parcel.writeValue(this.isActive);
        parcel.writeString(this.type != null ? this.type.name() : null);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of the
     * requested length filled with nulls.
     */
    public static final class CREATOR implements Parcelable.Creator<ForgotPasswordRequest> {
        private CREATOR()
        {
        }

        /**
         * Used by the static CREATOR field; the marker argument is ignored.
         */
        public CREATOR(DefaultConstructorMarker marker)
        {
            this();
        }

        @Override
        public ForgotPasswordRequest createFromParcel(Parcel parcel)
        {
            return new ForgotPasswordRequest(parcel);
        }

        @Override
        public ForgotPasswordRequest[] newArray(int size)
        {
            return new ForgotPasswordRequest[size];
        }
    }
}
