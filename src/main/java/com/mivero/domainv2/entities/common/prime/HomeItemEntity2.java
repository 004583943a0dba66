/*
 * Mutable holder for a home item that matches HomeItemEntity field for field, except that api
 * holds an APiEntity2, so code reading getApi cannot use the two types interchangeably. id,
 * coverId and itemType start non-null and reject null in their setters, while cover, api and
 * categories may be null. toString turns the object into JSON with Gson.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemEntity2 {


    private String id = "";

    private String coverId = "";

    /**
     * Defaults to ItemType.API, so an item that is never given a type reads as API.
     */
    private ItemType itemType = ItemType.API;

    private CoverEntity cover;

    private APiEntity2 api;

    private ArrayList<CategoryEntity> categories;

    /**
     * Defaults to 0; no range or uniqueness is enforced here.
     */
    private int order;

    public final APiEntity2 getApi() {
        return this.api;
    }

    public final ArrayList<CategoryEntity> getCategories() {
        return this.categories;
    }

    public final CoverEntity getCover() {
        return this.cover;
    }

    public final String getCoverId() {
        return this.coverId;
    }

    public final String getId() {
        return this.id;
    }

    public final ItemType getItemType() {
        return this.itemType;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setApi(APiEntity2 api) {
        this.api = api;
    }

    public final void setCategories(ArrayList<CategoryEntity> categories) {
        this.categories = categories;
    }

    public final void setCover(CoverEntity cover) {
        this.cover = cover;
    }

    public final void setCoverId(String coverId) {
        Intrinsics.checkNotNullParameter(coverId, "<set-?>");
        this.coverId = coverId;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setItemType(ItemType itemType) {
        Intrinsics.checkNotNullParameter(itemType, "<set-?>");
        this.itemType = itemType;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    /**
     * Under Gson's default settings, null fields such as an unset cover are left out of the output
     * rather than written as null.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
