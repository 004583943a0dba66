/*
 * Adds to MinimalMediaEntity the media's id, owning entity id and type, privacy, owner, date, and
 * like and bookmark state, and makes it Parcelable. writeToParcel writes these fields and the
 * inherited media name and type in a fixed order, which the Parcel constructor reads back in the
 * same order. CREATOR is how Android rebuilds instances. Gson fills isBookmarked from the JSON key
 * "bookmarked".
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import lombok.Setter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaEntity extends MinimalMediaEntity {
    /**
     * Android looks up this field under the name CREATOR, and it builds instances through
     * MediaEntity(Parcel).
     */
    public static final MediaEntity.CREATOR CREATOR = new MediaEntity.CREATOR((DefaultConstructorMarker) null);
    private String date;
    private String entityId;
    private String entityType;
    private String id;
    /**
     * Because the boolean field's name starts with "is", Lombok names the setter setBookmarked.
     * The getter isBookmarked is written out below.
     */
    @Setter
    @SerializedName("bookmarked")
    private boolean isBookmarked;
    private boolean liked;
    private int likesCount;
    private String privacy;
    private UserEntity user;

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * The getter is named getLiked rather than isLiked, so callers use that name.
     */
    public final boolean getLiked() {
        return this.liked;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    public final void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    public final void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The order here is the wire format: bookmarked, date, entityId, entityType, id, liked,
     * likesCount, privacy, media name, media type, user. MediaEntity(Parcel) reads in exactly this
     * order, so a field added or moved here must be changed there too.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each boolean travels as one byte, 1 or 0.
        parcel.writeByte((byte) (this.isBookmarked ? 1 : 0));
        parcel.writeString(this.date);
        parcel.writeString(this.entityId);
        parcel.writeString(this.entityType);
        parcel.writeString(this.id);
        parcel.writeByte((byte) (this.liked ? 1 : 0));
        parcel.writeInt(this.likesCount);
        parcel.writeString(this.privacy);
        parcel.writeString(this.getMediaName());
        MediaType mediaType = this.getMediaType();
        // The media type is written as its enum constant's name, or as null when no type is set.
        parcel.writeString(mediaType != null ? mediaType.name() : null);
        parcel.writeParcelable(this.user, 0);
    }

    public MediaEntity() {
    }

    /**
     * super() runs MinimalMediaEntity's no-argument constructor first, and then the inherited
     * media name and type are set from the parcel through their setters.
     */
    public MediaEntity(Parcel parcel) {
        super();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any nonzero byte reads as true.
        this.isBookmarked = parcel.readByte() != (byte) 0;
        this.date = parcel.readString();
        this.entityId = parcel.readString();
        this.entityType = parcel.readString();
        this.id = parcel.readString();
        this.liked = parcel.readByte() != (byte) 0;
        this.likesCount = parcel.readInt();
        this.privacy = parcel.readString();
        this.setMediaName(parcel.readString());
        String mediaType = parcel.readString();
        // A null type name falls back to PHOTO, so media written with no type comes back as PHOTO.
        // A name that matches no constant makes valueOf throw IllegalArgumentException.
        this.setMediaType(MediaType.valueOf(mediaType == null ? "PHOTO" : mediaType));
        // The user is read back with UserEntity's class loader, matching the nested Parcelable
        // written last.
        this.user = (UserEntity) parcel.readParcelable(UserEntity.class.getClassLoader());
    }

    public static final class CREATOR implements Parcelable.Creator<MediaEntity> {
        @Override
        public MediaEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MediaEntity(parcel);
        }

        @Override
        public MediaEntity[] newArray(int size) {
            // The array starts full of nulls, which the caller fills.
            return new MediaEntity[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
