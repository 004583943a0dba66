/*
 * Holds a list of media entities behind a getter and setter; the field is null until something
 * assigns it.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.MediaEntity;

import java.util.ArrayList;

final public class MediasResponse extends  BaseResponse{
private ArrayList<MediaEntity> medias;

public final ArrayList<MediaEntity> getMedias() {
        return this.medias;
        }

public final void setMedias(ArrayList<MediaEntity> medias) {
        this.medias = medias;
        }
        }
