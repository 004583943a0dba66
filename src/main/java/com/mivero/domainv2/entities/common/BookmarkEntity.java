/*
 * Base bookmark carrying a date string and an EntityType, both nullable with plain setters;
 * subclasses such as BusinessBookmarkEntity add the bookmarked object.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.EntityType;

public class BookmarkEntity {
    private String date;
    private EntityType type;

    public final String getDate() {
        return this.date;
    }

    public final EntityType getType() {
        return this.type;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setType(EntityType entityType) {
        this.type = entityType;
    }
}
