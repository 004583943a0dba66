/*
 * Mutable holder that pairs a MinimalMediaEntity with its own id, a prime id, a media type and a
 * preview flag. No field has a default other than Java's own (null, or false for preview). No
 * setter checks for null, so every getter except getPreview may return null.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

public final class MediaEntity {
    private String id;

    private MinimalMediaEntity media;

    private boolean preview;

    private String primeId;

    /**
     * Stored apart from media; nothing in this class keeps it in step with the wrapped entity.
     */
    private MinimalMediaEntity.MediaType type;


    public final String getId() {
        return this.id;
    }

    public final MinimalMediaEntity getMedia() {
        return this.media;
    }

    public final boolean getPreview() {
        return this.preview;
    }

    public final String getPrimeId() {
        return this.primeId;
    }

    public final MinimalMediaEntity.MediaType getType() {
        return this.type;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMedia(MinimalMediaEntity media) {
        this.media = media;
    }

    public final void setPreview(boolean preview) {
        this.preview = preview;
    }

    public final void setPrimeId(String primeId) {
        this.primeId = primeId;
    }

    public final void setType(MinimalMediaEntity.MediaType type) {
        this.type = type;
    }
}
