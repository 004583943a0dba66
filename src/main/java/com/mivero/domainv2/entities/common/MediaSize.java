/*
 * Bundles five integers (width, height, length, start and end) as a mutable value that Android can
 * pass between components as a Parcelable. Every other constructor first calls the no-argument
 * one, so length is 60 unless a constructor or setter replaces it, while start and end default to
 * 0. writeToParcel and the Parcel constructor share a fixed positional order. CREATOR is the entry
 * point Android uses to rebuild instances from a Parcel.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaSize implements Parcelable {

    /**
     * length is the only field with a non-zero default. width, height, start and end stay 0.
     */
    public MediaSize() {
        this.length = 60;
    }

    /**
     * For example, new MediaSize(1080, 1920) yields width 1080, height 1920, length 60, start 0
     * and end 0.
     */
    public MediaSize(int width, int height) {
        this();
        this.width = width;
        this.height = height;
    }

    public MediaSize(int width, int height, int length) {
        this();
        this.width = width;
        this.height = height;
        this.length = length;
    }

    public MediaSize(int width, int height, int length, int start, int end) {
        this();
        this.width = width;
        this.height = height;
        this.length = length;
        this.start = start;
        this.end = end;
    }

    /**
     * Reads happen in exactly the order writeToParcel writes them: width, height, length, start,
     * end. Adding a field to one side only would shift every later value, so both sides must
     * change together.
     */
    public MediaSize(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.length = parcel.readInt();
        this.start = parcel.readInt();
        this.end = parcel.readInt();
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setLength(int length) {
        this.length = length;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.length);
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
    }

    private int width;

    private int height;

    private int length;

    private int start;

    private int end;

    /**
     * Android's Parcelable contract looks up this public static field by the name CREATOR, so the
     * field must keep that name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<MediaSize> {

        private CREATOR() {
            super();
        }

        public MediaSize createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MediaSize(parcel);
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        public MediaSize[] newArray(int size) {
            return new MediaSize[size];
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private one.
         */
        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
