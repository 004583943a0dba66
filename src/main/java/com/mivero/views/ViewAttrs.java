/*
 * Wraps a TypedArray so attributes are read by id instead of by position. obtain sorts a copy of
 * the requested ids, requests them in that order and keeps the sorted array. Each getter then
 * finds an id's index by binary search. All reads must come before recycle.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * Reads the app's custom view attributes (R.attr ids, declared in values/attrs_views.xml) from an
 * AttributeSet. The ids are sorted first, as obtainStyledAttributes needs, and each value is
 * looked up by its attribute id.
 */
public final class ViewAttrs {

    private final TypedArray array;
    private final int[] ids;

    private ViewAttrs(TypedArray array, int[] ids) {
        this.array = array;
        this.ids = ids;
    }

    public static ViewAttrs obtain(Context context, AttributeSet attrs, int... attrIds) {
        // Sorting a copy leaves the caller's varargs array unchanged. For ids B and A with A
        // lower, A sits at index 0 and B at index 1 of the TypedArray.
        int[] sorted = attrIds.clone();
        Arrays.sort(sorted);
        return new ViewAttrs(context.obtainStyledAttributes(attrs, sorted), sorted);
    }

    private int index(int attr) {
        int i = Arrays.binarySearch(ids, attr);
        // An id that was not requested, or that has no value in the XML, gives -1, which every
        // getter turns into its default.
        return i >= 0 && array.hasValue(i) ? i : -1;
    }

    public boolean has(int attr) {
        return index(attr) >= 0;
    }

    public String getString(int attr) {
        int i = index(attr);
        return i < 0 ? null : array.getString(i);
    }

    public boolean getBoolean(int attr, boolean def) {
        int i = index(attr);
        return i < 0 ? def : array.getBoolean(i, def);
    }

    public int getInt(int attr, int def) {
        int i = index(attr);
        return i < 0 ? def : array.getInt(i, def);
    }

    public float getFloat(int attr, float def) {
        int i = index(attr);
        return i < 0 ? def : array.getFloat(i, def);
    }

    public int getColor(int attr, int def) {
        int i = index(attr);
        return i < 0 ? def : array.getColor(i, def);
    }

    public int getDimensionPixelSize(int attr, int def) {
        int i = index(attr);
        return i < 0 ? def : array.getDimensionPixelSize(i, def);
    }

    public int getResourceId(int attr, int def) {
        int i = index(attr);
        return i < 0 ? def : array.getResourceId(i, def);
    }

    public void recycle() {
        array.recycle();
    }
}
