/*
 * Lists dynamic home page entities with an id and a total, on top of BaseResponse, and prints
 * itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response.dynamicPages;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class AllDynamicPagesResponse extends BaseResponse {
    private ArrayList<DynamicHomePagesEntity> dynamicHomePages;
    /**
     * id starts as an empty string and total as 0, but the page list stays null until set, so it
     * must be checked before iterating.
     */
    private String id = "";
    private int total;

    public final ArrayList<DynamicHomePagesEntity> getDynamicHomePages() {
        return this.dynamicHomePages;
    }

    public final String getId() {
        return this.id;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setDynamicHomePages(ArrayList<DynamicHomePagesEntity> dynamicHomePages) {
        this.dynamicHomePages = dynamicHomePages;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
