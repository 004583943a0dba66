/*
 * Holds a journey's title, description, cover, dates, counters, flags, owner, labels and
 * participants, and is Parcelable so it can move between Android components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a Parcel carries no
 * field names. CREATOR is the hook Android uses to rebuild instances. id is a public field, yet
 * getId throws while it is unset.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class JourneyEntity implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it unparcels, and it rebuilds the
     * journey through JourneyEntity(Parcel).
     */
    public static final JourneyEntity.CREATOR CREATOR = new JourneyEntity.CREATOR((DefaultConstructorMarker) null);
    @Getter
    @Setter
    private Long beginDate;
    @Getter
    @Setter
    private String cover;
    @Getter
    @Setter
    private int count;
    @Getter
    @Setter
    private String description;
    @Getter
    @Setter
    private Long endDate;
    @Getter
    @Setter
    private boolean ended;
    /**
     * Although public, the field is read through getId, which refuses null, and setId refuses null
     * too.
     */
    public String id;
    @Getter
    @Setter
    private ArrayList<Integer> labels;
    @Getter
    @Setter
    private Long lastActivityDate;
    @Getter
    @Setter
    private UserEntity owner;
    @Getter
    @Setter
    private ArrayList<MinimalUserEntity> participants;
    @Getter
    @Setter
    private int seenCount;
    @Getter
    @Setter
    private boolean selected;
    @Getter
    @Setter
    private String title;
    @Getter
    @Setter
    private boolean visible;

    /**
     * Throws UninitializedPropertyAccessException while id is null, for example on a journey made
     * with the no-argument constructor before setId.
     */
    public final String getId() {
        String id = this.id;
        if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }

        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public JourneyEntity() {
        super();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue records the value's type along with it, so a null Long is written as a null
        // value.
        parcel.writeValue(this.beginDate);
        parcel.writeString(this.cover);
        parcel.writeString(this.getId());
        parcel.writeString(this.description);
        parcel.writeValue(this.endDate);
        parcel.writeInt(this.count);
        parcel.writeInt(this.seenCount);
        parcel.writeValue(this.lastActivityDate);
        // Each boolean travels as one byte, 1 or 0.
        parcel.writeByte((byte) (this.visible ? 1 : 0));
        parcel.writeByte((byte) (this.ended ? 1 : 0));
        // owner is written as a nested Parcelable and read back with UserEntity's class loader.
        parcel.writeParcelable(this.owner, flags);
        parcel.writeString(this.title);
    }

    public JourneyEntity(Parcel parcel) {
        super();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // If the value read back is not a Long, null included, beginDate stays null. The same rule
        // applies to endDate and lastActivityDate below.
        Object value = parcel.readValue(long.class.getClassLoader());
        this.beginDate = value instanceof Long ? (Long) value : null;
        this.cover = parcel.readString();
        String id = parcel.readString();
        // A null id in the parcel makes checkNotNull throw, so unparceling fails instead of
        // leaving id unset.
        if(id == null) {
            Intrinsics.checkNotNull(id);
        }

        this.setId(id);
        this.description = parcel.readString();
        value = parcel.readValue(long.class.getClassLoader());
        this.endDate = value instanceof Long ? (Long) value : null;
        this.count = parcel.readInt();
        this.seenCount = parcel.readInt();
        value = parcel.readValue(long.class.getClassLoader());
        this.lastActivityDate = value instanceof Long ? (Long) value : null;
        // Any nonzero byte reads as true.
        this.visible = parcel.readByte() != 0;
        this.ended = parcel.readByte() != 0;
        this.owner = (UserEntity) parcel.readParcelable(UserEntity.class.getClassLoader());
        this.title = parcel.readString();
    }

    public static final class CREATOR implements Creator<JourneyEntity> {
        @Override
        public JourneyEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new JourneyEntity(parcel);
        }

        @Override
        public JourneyEntity[] newArray(int size) {
            // The array starts full of nulls, which the caller fills.
            return new JourneyEntity[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
