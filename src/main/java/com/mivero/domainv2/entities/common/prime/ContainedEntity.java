/*
 * Mutable holder for an entity id, an entity type and a title, read and written through getters
 * and setters. Each field starts non-null, as empty text or CHECK_IN, and each setter throws on
 * null, so no getter returns null.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.enums.EntityType;

import kotlin.jvm.internal.Intrinsics;

public final class ContainedEntity  {


    private String entityId="";

    /**
     * An instance that is never given a type reports CHECK_IN.
     */
    private EntityType entityType=EntityType.CHECK_IN;

    private String title="";


    public final String getEntityId() {
        return this.entityId;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Rejects null through Intrinsics, keeping getEntityId non-null.
     */
    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setEntityType(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "<set-?>");
        this.entityType = entityType;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}
