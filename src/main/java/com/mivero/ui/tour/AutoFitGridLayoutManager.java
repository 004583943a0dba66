/*
 * A GridLayoutManager that derives its span count from the available width (or height, when
 * horizontal) divided by a fixed column width. The count is worked out at layout time and reported
 * to a listener.
 */
package com.mivero.ui.tour;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    public interface OnColumnsChangedListener {
        void onColumnsChanged(int columns, int columnWidth);
    }

    public OnColumnsChangedListener columnListener;

    public AutoFitGridLayoutManager(Context context, int columnWidth, OnColumnsChangedListener listener) {
        super(context, /* spanCount */ 1);
        columnListener = listener;
        // this.columnWidth is still 0 here, so any positive width is stored. A zero or negative
        // width leaves it at 0, and onLayoutChildren then never recalculates.
        if (columnWidth > 0 && columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth;
            needsRecalculation = true;
        }
    }

    public int columnWidth;
    public boolean needsRecalculation = true;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (needsRecalculation && this.columnWidth > 0) {
            final int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // For example, 1080 px of usable width with a 300 px column gives 3 spans. A space
            // smaller than one column still gives 1.
            int count = Math.max(1, totalSpace / columnWidth);
            setSpanCount(count);
            needsRecalculation = false;
            // The listener must be non-null. Because the flag was cleared above, this runs once.
            columnListener.onColumnsChanged(count, columnWidth);
        }
        super.onLayoutChildren(recycler, state);
    }
}
