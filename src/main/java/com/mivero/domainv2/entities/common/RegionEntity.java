/*
 * Describes a region by id, code, English and default names, image URL, business id, a type string
 * and a parent code, and can cross component boundaries as a Parcelable. parentCode is stored as a
 * plain string, and no method here resolves it to another region. getLocalName picks the display
 * name from the default locale's language. The Parcel constructor and writeToParcel must agree on
 * one eight-string order.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegionEntity implements Parcelable {

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * This returns enName when the default locale's language is English, en_US included, and
     * name otherwise. Unlike the other entities, it does not fall back to name when enName is
     * null or empty.
     */
    public final String getLocalName() {
        // The locale is read on every call. Under fr_FR this returns name, and under en_GB it
        // returns enName, so callers showing the result under English must handle a null enName.
        return Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.ENGLISH.getLanguage()) ? enName : name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentCode() {
        return this.parentCode;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves every field null. The Parcel constructor chains to it before reading.
     */
    public RegionEntity() {}

    /**
     * Read order is businessId, imageUrl, code, enName, id, name, parentCode, type. It must mirror
     * writeToParcel exactly, or every later string lands in the wrong field.
     */
    public RegionEntity(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.businessId = parcel.readString();
        this.imageUrl = parcel.readString();
        this.code = parcel.readString();
        this.enName = parcel.readString();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.parentCode = parcel.readString();
        this.type = parcel.readString();
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and read back as null, so they survive a round trip
     * unchanged.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.businessId);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.code);
        parcel.writeString(this.enName);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.parentCode);
        parcel.writeString(this.type);
    }

    private String businessId;

    private String imageUrl;

    private String code;

    private String enName;

    private String id;

    private String name;

    private String parentCode;

    private String type;

    /**
     * Android's Parcelable contract looks up this public static field by the name CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Creator resolves to Parcelable.Creator, a member type inherited through the Parcelable
     * interface this class implements.
     */
    public static final class CREATOR implements Creator<RegionEntity> {

        private CREATOR() {
            super();
        }

        public RegionEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RegionEntity(parcel);
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private one.
         */
        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
