/*
 * A Parcelable entry that pairs a user with a score and an index, so it can be passed between
 * Android components. writeToParcel and the Parcel constructor move the fields in the same order:
 * score, user, index. CREATOR rebuilds instances through that constructor.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BoardEntity implements Parcelable {
    /**
     * Android looks up this static CREATOR field to unparcel the type.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private int index;
    private double score;
    private UserEntity user;

    public static final class CREATOR implements Parcelable.Creator<BoardEntity> {
        private CREATOR() {
        }

        @Override
        public BoardEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BoardEntity(parcel);
        }

        @Override
        public BoardEntity[] newArray(int i) {
            return new BoardEntity[i];
        }

        /**
         * The static initializer calls this with a null marker; it only delegates to the private
         * constructor.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BoardEntity() {
    }

    public BoardEntity(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the write order in writeToParcel exactly, because changing one side
        // alone shifts every later field. A user written as null is read back as null.
        this.score = parcel.readDouble();
        this.user = (UserEntity) parcel.readParcelable(UserEntity.class.getClassLoader());
        this.index = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getIndex() {
        return this.index;
    }

    public final double getScore() {
        return this.score;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setScore(double d) {
        this.score = d;
    }

    public final void setUser(UserEntity userEntity) {
        this.user = userEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeDouble(this.score);
        parcel.writeParcelable(this.user, flags);
        parcel.writeInt(this.index);
    }
}
