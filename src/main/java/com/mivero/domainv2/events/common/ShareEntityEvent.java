/*
 * Immutable record of an item to share: an AttachmentType, an id string and a MinimalMediaEntity.
 * All three are set together in the constructor and read through getters.
 */
package com.mivero.domainv2.events.common;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;

public class ShareEntityEvent {
    private final AttachmentType entityType;
    private final String id;
    /**
     * Stored as given, because the constructor checks none of the three values for null.
     */
    private final MinimalMediaEntity media;

    public ShareEntityEvent(AttachmentType entityType, String id, MinimalMediaEntity media) {
        this.entityType = entityType;
        this.id = id;
        this.media = media;
    }

    public AttachmentType getEntityType() {
        return entityType;
    }

    public String getId() {
        return id;
    }

    public MinimalMediaEntity getMedia() {
        return media;
    }
}
