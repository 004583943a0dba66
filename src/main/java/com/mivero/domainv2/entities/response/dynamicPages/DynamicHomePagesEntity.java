/*
 * Describes one dynamic home page as a plain bean with no behaviour beyond getters and setters. It
 * holds a creation time, a title, an id, an active flag, a page type and the page's list of home
 * items.
 */
package com.mivero.domainv2.entities.response.dynamicPages;

import com.mivero.domainv2.entities.common.prime.HomeItemEntity;

import java.util.ArrayList;

import app.model.types.HomePage;

public final class DynamicHomePagesEntity {
    /**
     * No unit is fixed here, and the value stays 0 until set.
     */
    private long createDate;
    private ArrayList<HomeItemEntity> items;
    /**
     * With these defaults a fresh instance is an active MAIN_HOME page with an empty id and title.
     * Only items starts as null.
     */
    private String id = "";
    private String title = "";
    private boolean active = true;
    private HomePage pagesType = HomePage.MAIN_HOME;

    public final boolean getActive() {
        return this.active;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this entity.
     */
    public final ArrayList<HomeItemEntity> getItems() {
        return this.items;
    }

    public final HomePage getPagesType() {
        return this.pagesType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItems(ArrayList<HomeItemEntity> items) {
        this.items = items;
    }

    public final void setPagesType(HomePage pagesType) {
        this.pagesType = pagesType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
