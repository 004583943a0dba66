/*
 * Request body with a cover media, an id, an EntityType, a string value and an int sid. Only the
 * five-argument constructor exists, so every field is supplied up front.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class AddRadioRequest {
    private MinimalMediaEntity cover;
    private String id;
    private EntityType type;
    private String value;
    /**
     * sid is a primitive int, so unlike the other fields it can never be null.
     */
    private int sid;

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

    public final int getSid() {
        return this.sid;
    }

    public final void setSid(int sid) {
        this.sid = sid;
    }

    /**
     * Arguments follow field order: cover, id, type, value, sid; id and value are both Strings, so
     * swapping them still compiles.
     */
    public AddRadioRequest(MinimalMediaEntity cover, String id, EntityType type, String value, int sid) {
        this.cover = cover;
        this.id = id;
        this.type = type;
        this.value = value;
        this.sid = sid;
    }
}
