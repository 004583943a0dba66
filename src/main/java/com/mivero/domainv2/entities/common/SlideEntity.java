/*
 * Describes one slide as an id, a type string and a value string, plus an optional cover media
 * object. The three strings are required by the constructor and the setters, while cover may be
 * null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public final class SlideEntity {
    private MinimalMediaEntity cover;
    private String id;
    private String type;
    private String value;

    /**
     * A null id, type or value throws before any field is set, while the cover argument is stored
     * as given, null included.
     */
    public SlideEntity(MinimalMediaEntity minimalMediaEntity, String id, String type, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");

        this.cover = minimalMediaEntity;
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public final MinimalMediaEntity getCover() {
        return this.cover;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Cover is the only field that can be set back to null.
     */
    public final void setCover(MinimalMediaEntity minimalMediaEntity) {
        this.cover = minimalMediaEntity;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
