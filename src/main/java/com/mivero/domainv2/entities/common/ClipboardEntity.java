/*
 * Holds one copied item: its item id, entity type, display name and a string form of the entity,
 * plus a separate int id. The constructor rejects null for all four of its arguments. The setters
 * do no checks, so the non-null state lasts only until a setter stores null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.EntityType;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardEntity {
    /**
     * Not set by the constructor, so it stays 0 until setId is called.
     */
    private int id;
    private String itemId;
    private EntityType entityType;
    private String name;
    private String entity;

    /**
     * Each Intrinsics check throws on a null argument before any field is assigned, so a failed
     * construction yields no object.
     */
    public ClipboardEntity(String itemId, EntityType entityType, String name, String entity) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.itemId = itemId;
        this.entityType = entityType;
        this.name = name;
        this.entity = entity;
    }

    public final String getEntity() {
        return this.entity;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setEntity(String entity) {
        this.entity = entity;
    }

    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
