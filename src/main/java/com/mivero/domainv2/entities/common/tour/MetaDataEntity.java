/*
 * Mutable key/value record with an int id. A new instance starts with id 0 and an empty key and
 * value, and the setters throw on null, so key and value stay non-null.
 */
package com.mivero.domainv2.entities.common.tour;

import kotlin.jvm.internal.Intrinsics;

public final class MetaDataEntity
{
    private int id;
    private String key;
    private String value;

    public MetaDataEntity() {
        this.key = "";
        this.value = "";
    }

    public final int getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * There is no range check, so any int is stored, including zero or a negative value.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
