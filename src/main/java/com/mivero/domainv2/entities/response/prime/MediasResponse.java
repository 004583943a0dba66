/*
 * Holds a MediaEntity list that is read from either the medias key or the content key.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class MediasResponse extends BaseResponse {
    /**
     * Both keys fill this one field, and writing with Gson always uses medias; the field stays
     * null if neither key is present.
     */
    @SerializedName(alternate = {"content"}, value = "medias")
    private ArrayList<MediaEntity> medias;

    public final ArrayList<MediaEntity> getMedias() {
        return this.medias;
    }

    public final void setMedias(ArrayList<MediaEntity> medias) {
        this.medias = medias;
    }
}
