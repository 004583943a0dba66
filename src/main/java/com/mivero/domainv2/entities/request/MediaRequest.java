/*
 * Builds a media request from a MinimalMediaEntity, copying its name, thumbnail, type and size.
 * The media root is fixed to "GALLERY" whatever the source. The values are read once in the
 * constructor, so later reassignments on the entity are not reflected, although mediaSize and
 * mediaType still point to the same objects the entity returned.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

public final class MediaRequest
{

    private String mediaName;

    private String mediaRoot;

    private MediaSize mediaSize;

    private MinimalMediaEntity.MediaType mediaType;

    private String thumbnail;

    /**
     * minimalMediaEntity must not be null, since each of its getters is called directly.
     */
    public MediaRequest(MinimalMediaEntity minimalMediaEntity)
    {
        this.mediaName = minimalMediaEntity.getMediaName();
        // The root is a constant here; setMediaRoot is the only way to send any other value.
        this.mediaRoot = "GALLERY";
        this.thumbnail = minimalMediaEntity.getThumbnail();
        this.mediaType = minimalMediaEntity.getMediaType();
        this.mediaSize = minimalMediaEntity.getMediaSize();
    }

    public final String getMediaName()
    {
        return mediaName;
    }

    public final String getMediaRoot()
    {
        return mediaRoot;
    }

    public final MediaSize getMediaSize()
    {
        return mediaSize;
    }

    public final MinimalMediaEntity.MediaType getMediaType()
    {
        return mediaType;
    }

    public final String getThumbnail()
    {
        return thumbnail;
    }

    public final void setMediaName(String mediaName)
    {
        this.mediaName = mediaName;
    }

    public final void setMediaRoot(String mediaRoot)
    {
        this.mediaRoot = mediaRoot;
    }

    public final void setMediaSize(MediaSize mediaSize)
    {
        this.mediaSize = mediaSize;
    }

    public final void setMediaType(MinimalMediaEntity.MediaType mediaType)
    {
        this.mediaType = mediaType;
    }

    public final void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }
}
