/*
 * Lays its items out in a grid whose column count follows the measured width: each measure divides
 * the width by the column width, so 1080 px with 300 px columns gives 3 columns.
 */
package com.mivero.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid RecyclerView that fits as many columns of android:columnWidth (default 100dp) as its width
 * allows.
 */
public class AutoFitRecyclerView extends RecyclerView {

    private final GridLayoutManager manager;
    private int columnWidth;

    public AutoFitRecyclerView(Context context) {
        this(context, null);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default column width of 100 dp in pixels; an android:columnWidth given in XML replaces
        // it.
        columnWidth = Math.round(100 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnWidth});
            columnWidth = a.getDimensionPixelSize(0, columnWidth);
            a.recycle();
        }
        manager = new GridLayoutManager(context, 1);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Only the grid manager made here is resized, and any other layout manager set later is
        // left alone. A view narrower than one column still gets 1 span.
        if (columnWidth > 0 && getLayoutManager() == manager) {
            manager.setSpanCount(Math.max(1, getMeasuredWidth() / columnWidth));
        }
    }
}
