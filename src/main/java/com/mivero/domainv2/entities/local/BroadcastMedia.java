/*
 * Holds one picked media item, with its Uri, media type, size and a progress counter, so it can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle uri, type and size in the same order. progress is not written, so a rebuilt copy starts
 * at 0.
 */
package com.mivero.domainv2.entities.local;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.io.File;
import java.net.URI;

public class BroadcastMedia implements Parcelable {
    public Uri uri;
    public MinimalMediaEntity.MediaType type;
    public MediaSize size;
    public int progress = 0;

    /**
     * Equality compares only URI paths and is true only for a BroadcastMedia argument. A null path on the
     * other side gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!((obj) instanceof BroadcastMedia))
            return false;

        // Reads the other item's uri without a null check, so both sides need a uri; a null path
        // on this side also ends in false, since a non-null string never equals null.
        String path = ((BroadcastMedia) obj).uri.getPath();
        if (path == null)
            return false;
        return path.equals(this.uri.getPath());
    }

    public BroadcastMedia() {
    }

    public BroadcastMedia(Uri uri, MinimalMediaEntity.MediaType type) {
        this.uri = uri;
        this.type = type;
    }

    public BroadcastMedia(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        type = (MinimalMediaEntity.MediaType) in.readSerializable();
        size = in.readParcelable(MediaSize.class.getClassLoader());
    }

    public static final Creator<BroadcastMedia> CREATOR = new Creator<BroadcastMedia>() {
        @Override
        public BroadcastMedia createFromParcel(Parcel in) {
            return new BroadcastMedia(in);
        }

        @Override
        public BroadcastMedia[] newArray(int size) {
            return new BroadcastMedia[size];
        }
    };

    public File getFile() {
        if (uri != null) {
            URI encodedUri = URI.create(Uri.encode(uri.toString()));
            return new File(encodedUri.getPath().replace("file://", ""));
        } else {
            return null;
        }
    }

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
