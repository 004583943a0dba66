/*
 * Adds no behaviour of its own. All three constructors pass straight through to
 * MoreCategoriesCollectionPicker, so the chips act like that picker's, and only the attributes the
 * view is inflated with set them apart.
 */
package com.mivero.ui.search.collection_picker;

import android.content.Context;
import android.util.AttributeSet;

import com.mivero.ui.search.MoreCategoriesCollectionPicker;

/**
 * The subcategory chips under the legacy home's category wheel: the same chip rows as the
 * "more categories" picker, styled by the MainCollectionPicker attributes.
 */
public class MainCollectionPicker extends MoreCategoriesCollectionPicker {

    public MainCollectionPicker(Context context) {
        super(context);
    }

    public MainCollectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainCollectionPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
