/*
 * Extends a vertical-by-default linear layout manager so that, when RecyclerView asks for prefetch
 * positions, it first runs the standard prefetch. It then works out the scroll direction and the
 * child at that edge. For forward scrolls it measures how far that child extends past the end
 * padding before considering extra positions to register.
 */
package com.mivero.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PreloadLinearLayoutManager extends LinearLayoutManager {

    /**
     * Built when the instance is created, after the super constructor, so it uses the orientation
     * that constructor set; a later setOrientation call does not rebuild this helper.
     */
    public OrientationHelper orientationHelper = OrientationHelper.createOrientationHelper(this, getOrientation());

    public PreloadLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public PreloadLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state,
                                       RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);

        // Only the component along the layout axis matters, so a vertical list ignores dx.
        int delta = (getOrientation() == RecyclerView.HORIZONTAL) ? dx : dy;

        // With no attached children or no movement, nothing is added beyond the standard prefetch.
        if (getChildCount() == 0 || delta == 0) return;

        // A positive delta picks the last attached child as the edge, and a negative one picks the
        // first.
        int layoutDirection = delta > 0 ? 1 : -1;
        final View edgeChild = getChildAt(layoutDirection == -1 ? 0 : getChildCount() - 1);

        final int firstVisibleItem = getPosition(edgeChild);
        final int lastItem = firstVisibleItem + (layoutDirection);
        int itemCount = 0;

        if (layoutDirection == 1) {
            // if scrolling down then calculate the next items that'll be visible
            int remainingSpace = this.orientationHelper.getDecoratedEnd(edgeChild) - this.orientationHelper.getEndAfterPadding();
            for (int i = lastItem + 1; i < (lastItem + itemCount + 1); i++) {
                if (i >= 0 && i < state.getItemCount()) {
                    // Clamped because the edge child may end inside the padded area and give a
                    // negative distance; for example, an end at 980 with the padded end at 1000
                    // gives -20, which is passed as 0.
                    remainingSpace = Math.max(0, remainingSpace);
                    layoutPrefetchRegistry.addPosition(i, remainingSpace);
                }
            }
        }
    }
}
