/*
 * Lets a RecyclerView list measure itself to its rows under wrap_content, and keeps one failing
 * layout pass from crashing the app.
 */
package com.mivero.ui.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists nested in another list: it sizes itself to its rows (wrap
 * content) and survives a layout pass that runs while the adapter's data is being replaced.
 */
public class WrapContentLayoutManager extends LinearLayoutManager {

    public WrapContentLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure has RecyclerView lay out the rows while measuring, so a wrap_content list
        // takes the size of its rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLayoutManager", "inconsistent adapter data during layout", e);
        }
    }
}
