/*
 * Carries a single PageEntity, a list of them, or both, with no behaviour beyond accessors.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public final class PageResponse extends BaseResponse {
    /**
     * Filled separately from pages; null unless the reply or a caller sets it.
     */
    private PageEntity page;
    private ArrayList<PageEntity> pages;

    public final PageEntity getPage() {
        return this.page;
    }

    public final ArrayList<PageEntity> getPages() {
        return this.pages;
    }

    public final void setPage(PageEntity pageEntity) {
        this.page = pageEntity;
    }

    public final void setPages(ArrayList<PageEntity> pages) {
        this.pages = pages;
    }
}
