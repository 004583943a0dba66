package com.mivero.domainv2.entities.local;

import android.net.Uri;
import android.os.Parcel;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

// A picked or uploaded media file; the fields, parcel form and CREATOR are those of BroadcastMedia.
public class Media extends BroadcastMedia {

    public Media() {
    }

    public Media(Uri uri, MinimalMediaEntity.MediaType type) {
        super(uri, type);
    }

    public Media(Parcel in) {
        super(in);
    }
}
