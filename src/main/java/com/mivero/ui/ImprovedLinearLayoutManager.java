/*
 * Layout manager that logs and swallows index errors during layout and turns off predictive item
 * animations.
 */
package com.mivero.ui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when an adapter's data changes during a layout pass.
 */
public class ImprovedLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "ImprovedLLM";

    public ImprovedLinearLayoutManager(Context context) {
        super(context);
    }

    public ImprovedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "inconsistent adapter data during layout", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false skips the pre-layout pass that RecyclerView runs for predictive
        // animations, which is one of the passes where such mismatches appear.
        return false;
    }
}
