/*
 * Response carrying a list of categories. The list is nullable and stored by reference.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CategoryEntity;

import java.util.ArrayList;

public final class CategoriesResponse
extends BaseResponse {
    private ArrayList<CategoryEntity> categories;

    public final ArrayList<CategoryEntity> getCategories() {
        return this.categories;
    }

    public final void setCategories(ArrayList<CategoryEntity> categories) {
        this.categories = categories;
    }
}
