package com.mivero.domainv2.entities.common.youtomail;

import checks.Checks;

/**
 * Holds only an id; both the constructor and the setter reject null through Checks, so the id is
 * never null.
 */
public final class ChildAttachmentEntity {

    private String id;

    public ChildAttachmentEntity(String id) {
        Checks.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Checks.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
