/*
 * Holds a mutable name/type string pair. The constructor and both setters throw on null through
 * Kotlin's Intrinsics checks, so neither field is ever null.
 */
package com.mivero.domainv2.entities.common.tour;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemEntity
{
    /**
     * The constructor always replaces these empty-string initializers, so an instance never
     * exposes them.
     */
    private String name = "";
    private String type = "";

    public FilterItemEntity(String name, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
