/*
 * Request body with a cover media, an id, an EntityType and a string value, built only through its
 * four-argument constructor and changeable afterward with setters.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class AddSlideRequest {
    private MinimalMediaEntity cover;
    private String id;
    private EntityType type;
    private String value;

    public final MinimalMediaEntity getCover() {
        return this.cover;
    }

    public final void setCover(MinimalMediaEntity cover) {
        this.cover = cover;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final EntityType getType() {
        return this.type;
    }

    public final void setType(EntityType type) {
        this.type = type;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Arguments follow field order: cover, id, type, value; id and value are both Strings, so
     * swapping them compiles without error.
     */
    public AddSlideRequest(MinimalMediaEntity cover, String id, EntityType type, String value) {
        this.cover = cover;
        this.id = id;
        this.type = type;
        this.value = value;
    }
}
