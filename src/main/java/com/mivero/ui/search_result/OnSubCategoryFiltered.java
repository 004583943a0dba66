/*
 * Callback the filter adapter invokes with the sub-category just selected by a click.
 */
package com.mivero.ui.search_result;

import com.mivero.data.data_structures.CategoryEntity;

public interface OnSubCategoryFiltered {
    void onFilter(CategoryEntity subCategory);
}
