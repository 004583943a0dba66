/*
 * Callback that receives the tapped category and its position in the picker.
 */
package com.mivero.ui.search.collection_picker;

import com.mivero.data.data_structures.CategoryEntity;

/** A tap on a category chip of a collection picker. */
public interface OnItemClickListener {
    void onClick(CategoryEntity item, int position);
}
