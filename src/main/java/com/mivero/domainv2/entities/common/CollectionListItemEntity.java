/*
 * Both values are set only through the constructor and read only through final getters, so an
 * instance never changes after creation. Either value may be null, since nothing checks them.
 */
package com.mivero.domainv2.entities.common;

/**
 * One item sent when adding to a collection: the item id and its description in the collection.
 */
public class CollectionListItemEntity {
    private String id;
    private String description;

    public CollectionListItemEntity(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }
}
