/*
 * Parcelable holder of a picked item, its media type and its size, with public mutable fields.
 * writeToParcel and the Parcel constructor must handle uri, type and size in the same order.
 * CREATOR lets Android rebuild instances on the receiving side.
 */
package com.mivero.domainv2.entities.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import gallery.ImageItem;

/**
 * One side (source or prepared destination) of an UploadItem: the picked file, its media type and
 * size. progress is not parcelled.
 */
public class Media implements Parcelable {
    /**
     * getFile dereferences this field, so it must be set before getFile is called or a
     * NullPointerException follows.
     */
    public ImageItem uri;
    public MinimalMediaEntity.MediaType type;
    public MediaSize size;
    /**
     * An instance rebuilt from a Parcel starts at 0 here, whatever value the sender held.
     */
    public int progress = 0;

    public Media() {
    }

    /** The file at the picked item's path. */
    public java.io.File getFile() {
        return new java.io.File(uri.path);
    }

    /**
     * Reads must follow the write order in writeToParcel exactly: uri, then type, then size.
     */
    public Media(Parcel in) {
        uri = in.readParcelable(ImageItem.class.getClassLoader());
        // The enum is written with writeSerializable and cast back here. A null type round-trips
        // as null.
        type = (MinimalMediaEntity.MediaType) in.readSerializable();
        size = in.readParcelable(MediaSize.class.getClassLoader());
    }

    /**
     * Android uses this factory to rebuild Media objects and arrays from a Parcel.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(type);
        dest.writeParcelable(size, flags);
    }
}
