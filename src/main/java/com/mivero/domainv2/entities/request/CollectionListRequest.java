package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.CollectionListItemEntity;

import java.util.ArrayList;

/**
 * Pairs a list of CollectionListItemEntity objects with an int type code. The list may be null and
 * is stored as passed, not copied.
 */
public final class CollectionListRequest {
    private ArrayList<CollectionListItemEntity> listItems;
    /**
     * A primitive int, so it is never null and always carries some number.
     */
    private int type;

    public CollectionListRequest(ArrayList<CollectionListItemEntity> listItems, int type) {
        this.listItems = listItems;
        this.type = type;
    }

    public final ArrayList<CollectionListItemEntity> getListItems() {
        return this.listItems;
    }

    public final int getType() {
        return this.type;
    }

    public final void setListItems(ArrayList<CollectionListItemEntity> listItems) {
        this.listItems = listItems;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
