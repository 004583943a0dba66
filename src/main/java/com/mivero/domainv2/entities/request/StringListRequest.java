/*
 * Bundles a list of strings with an int type.
 */
package com.mivero.domainv2.entities.request;

import java.util.ArrayList;

public final class StringListRequest {

    private ArrayList<String> listItems;

    private int type;

    /**
     * The list is stored by reference, not copied, so later edits to the caller's list show
     * through getListItems; there is no no-arg constructor.
     */
    public StringListRequest(ArrayList<String> listItems, int type) {
        this.listItems = listItems;
        this.type = type;
    }

    public final ArrayList<String> getListItems() {
        return this.listItems;
    }

    public final int getType() {
        return this.type;
    }

    public final void setListItems(ArrayList<String> listItems) {
        this.listItems = listItems;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
