/*
 * Describes one piece of media: thumbnail, name, MediaSize, a portrait flag and a MediaType. The
 * class is a Parcelable whose write and read paths share a fixed order. MediaType maps MIME
 * strings to types and types back to MIME strings, and its Gson names match the constant names.
 * checkPortrait derives orientation from the size on its own and never reads or writes the stored
 * portrait flag.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public class MinimalMediaEntity implements Parcelable {
    public MinimalMediaEntity() {}

    /**
     * The read order must mirror writeToParcel: thumbnail, name, nested MediaSize, a portrait
     * byte, then the type name.
     */
    public MinimalMediaEntity(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.thumbnail = parcel.readString();
        this.mediaName = parcel.readString();
        // Passing MediaSize's class loader lets the nested Parcelable be located. A size written
        // as null reads back as null.
        this.mediaSize = parcel.readParcelable(MediaSize.class.getClassLoader());
        // writeToParcel stores 1 or 0, so any non-zero byte means portrait.
        this.portrait = parcel.readByte() != 0;
        String typeName = parcel.readString();
        // A missing type name becomes PHOTO, which matches writeToParcel writing null for a null
        // type. A null type therefore comes back as PHOTO after a round trip. Any other unknown
        // name makes valueOf throw.
        this.mediaType = MediaType.valueOf(typeName == null ? "PHOTO" : typeName);
    }

    /**
     * Only VIDEO maps to "video/mp4". PHOTO, VOICE, THUMBNAIL and a null type all give
     * "image/jpeg".
     */
    public final String getMimeType() {
        return (mediaType == MediaType.VIDEO) ? "video/mp4" : "image/jpeg";
    }

    /**
     * Strictly taller means portrait: 1080x1920 gives true, while 1000x1000 and 1920x1080 give
     * false. With no size at all the item counts as portrait.
     */
    public final boolean checkPortrait() {
        if (this.mediaSize == null) {
            return true;
        }
        Intrinsics.checkNotNull(this.mediaSize);
        int height = this.mediaSize.getHeight();
        Intrinsics.checkNotNull(this.mediaSize);
        return height > this.mediaSize.getWidth();
    }

    public int describeContents() {
        return 0;
    }

    public final String getMediaName() {
        return this.mediaName;
    }

    public final MediaSize getMediaSize() {
        return this.mediaSize;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final boolean getPortrait() {
        return this.portrait;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final boolean isPhoto() {
        return this.mediaType == MediaType.PHOTO;
    }

    public final boolean isVideo() {
        return this.mediaType == MediaType.VIDEO;
    }

    /**
     * THUMBNAIL and a null type match none of isPhoto, isVideo or isVoice.
     */
    public final boolean isVoice() {
        return this.mediaType == MediaType.VOICE;
    }

    public final void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public final void setMediaSize(MediaSize mediaSize) {
        this.mediaSize = mediaSize;
    }

    public final void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public final void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.mediaName);
        parcel.writeParcelable(this.mediaSize, flags);
        parcel.writeByte(this.portrait ? (byte)1 : 0);
        // A null type is written as a null string, and the Parcel constructor turns that into
        // PHOTO.
        parcel.writeString(this.mediaType == null ? null : this.mediaType.name());
    }

    private MediaSize mediaSize;
    private String thumbnail;
    private String mediaName;
    /**
     * Stays null under the no-argument constructor until setMediaType is called.
     */
    private MediaType mediaType;
    private boolean portrait;
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Each SerializedName value equals its constant's name, so Gson reads and writes exactly
     * "PHOTO", "VIDEO", "VOICE" or "THUMBNAIL".
     */
    public enum MediaType {
        @SerializedName("PHOTO")
        PHOTO,
        @SerializedName("VIDEO")
        VIDEO,
        @SerializedName("VOICE")
        VOICE,
        @SerializedName("THUMBNAIL")
        THUMBNAIL;

        public static final Companion Companion = new Companion(null);

        /**
         * Static shortcut that delegates to Companion.fromMime.
         */
        public static final MediaType fromMime(String mime) {
            return MediaType.Companion.fromMime(mime);
        }

        /**
         * The constant this is called on is ignored; only the argument counts.
         * PHOTO.getMimeType(VIDEO) returns "video/mp4".
         */
        public final String getMimeType(MediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            return (mediaType == VIDEO) ? "video/mp4" : "image/jpeg";
        }

        public static final class Companion {
            private Companion() {
                super();
            }

            /**
             * Matching is a case-sensitive prefix test. "image/png" gives PHOTO and "video/mp4"
             * gives VIDEO, while "audio/aac", "Image/png" and an empty string all give VOICE.
             * THUMBNAIL is never returned, and a null mime throws.
             */
            public final MediaType fromMime(String mime) {
                Intrinsics.checkNotNullParameter(mime, "mime");
                return StringsKt.startsWith(mime, "image", false) ? PHOTO : (StringsKt.startsWith(mime, "video", false) ? VIDEO : VOICE);
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
    /**
     * Android rebuilds instances through this creator, which simply calls the Parcel constructor.
     */
    public static final class CREATOR implements Parcelable.Creator<MinimalMediaEntity> {
        private CREATOR() {
            super();
        }

        public MinimalMediaEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MinimalMediaEntity(parcel);
        }

        public MinimalMediaEntity[] newArray(int size) {
            return new MinimalMediaEntity[size];
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private one.
         */
        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
