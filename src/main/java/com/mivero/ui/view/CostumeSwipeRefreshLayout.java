/*
 * Lets a SwipeRefreshLayout share a drag with horizontally scrolling children by refusing to
 * intercept once a gesture is judged sideways. Each gesture is measured from its ACTION_DOWN
 * point. The first move that goes past the touch slop horizontally, and is wider than it is tall,
 * sets horizontalDrag, which holds until UP or CANCEL.
 */
package com.mivero.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves horizontal drags (image pagers, horizontal lists inside it) to
 * its children; only a mainly vertical drag can start a refresh.
 */
public class CostumeSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public CostumeSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CostumeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled touch slop is the platform's distance in pixels a finger may move before the
        // motion counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) return false;
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // With a slop of 24 px, a move of 30 px across and 10 px down is horizontal; a
                // move of 20 across and 5 down is still under the slop and goes on to super.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
        }
        // DOWN and vertical moves still reach super, so the refresh layout keeps its own gesture
        // tracking.
        return super.onInterceptTouchEvent(event);
    }
}
