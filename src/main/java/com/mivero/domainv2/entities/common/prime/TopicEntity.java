/*
 * Holds a topic's numeric position, id and name with plain getters and setters; both strings start
 * empty, so a fresh instance never returns null for them.
 */
package com.mivero.domainv2.entities.common.prime;

import kotlin.jvm.internal.Intrinsics;

public final class TopicEntity {
    private int index;
    private String id = "";
    private String name = "";

    public final String getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(String id) {
        // Kotlin's checkNotNullParameter throws at once on a null argument, so setters keep the
        // empty-string default from ever being replaced by null.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
