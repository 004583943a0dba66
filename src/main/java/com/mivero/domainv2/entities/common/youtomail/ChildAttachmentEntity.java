package com.mivero.domainv2.entities.common.youtomail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only an id; both the constructor and the setter reject null through Intrinsics, so the id is
 * never null.
 */
public final class ChildAttachmentEntity {

    private String id;

    public ChildAttachmentEntity(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
