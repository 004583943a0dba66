/*
 * Holds one dynamic page's data on top of BaseResponse: its page type, id, title and active
 * marker, a list of home items, a single home item and a total. It prints itself as Gson JSON. The
 * constructor fills the type and text fields with defaults, so only the item fields start null and
 * total starts at 0.
 */
package com.mivero.domainv2.entities.response.dynamicPages;

import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.model.types.HomePage;

public final class DynamicPagesResponse extends BaseResponse {
    private HomePage type;
    private String dynamicPageId;
    private String dynamicPageTitle;
    /**
     * The active marker is held as text, not as a boolean, so it has no true or false default,
     * only the empty string set in the constructor.
     */
    private String dynamicPageIsActive;
    private ArrayList<HomeItemEntity> items;
    private HomeItemEntity item;
    private int total;

    /**
     * Because the defaults are set here, a new instance has a MAIN_HOME type and empty strings
     * rather than nulls until a setter or deserializer replaces them.
     */
    public DynamicPagesResponse() {
        this.type = HomePage.MAIN_HOME;
        this.dynamicPageId = "";
        this.dynamicPageTitle = "";
        this.dynamicPageIsActive = "";
    }

    public final String getDynamicPageId() {
        return this.dynamicPageId;
    }

    public final String getDynamicPageIsActive() {
        return this.dynamicPageIsActive;
    }

    public final String getDynamicPageTitle() {
        return this.dynamicPageTitle;
    }

    /**
     * item and items are separate fields with no link kept between them, so setting one leaves the
     * other unchanged.
     */
    public final HomeItemEntity getItem() {
        return this.item;
    }

    public final ArrayList<HomeItemEntity> getItems() {
        return this.items;
    }

    public final int getTotal() {
        return this.total;
    }

    public final HomePage getType() {
        return this.type;
    }

    public final void setDynamicPageId(String dynamicPageId) {
        this.dynamicPageId = dynamicPageId;
    }

    public final void setDynamicPageIsActive(String dynamicPageIsActive) {
        this.dynamicPageIsActive = dynamicPageIsActive;
    }

    public final void setDynamicPageTitle(String dynamicPageTitle) {
        this.dynamicPageTitle = dynamicPageTitle;
    }

    public final void setItem(HomeItemEntity item) {
        this.item = item;
    }

    public final void setItems(ArrayList<HomeItemEntity> items) {
        this.items = items;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setType(HomePage type) {
        this.type = type;
    }

    /**
     * Overrides Object.toString without the annotation. A new default Gson omits null fields, so
     * item or items drop out of the output when unset.
     */
    public String toString() {
        return new Gson().toJson(this);
    }
}
