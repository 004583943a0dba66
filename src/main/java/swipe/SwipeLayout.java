/*
 * Frame layout that hands all touch handling to a ViewDragHelper. Any child can be captured, and
 * its movement is clamped to the axis and direction of dragEdge. On release the child either
 * finishes the hosting Activity or animates back to 0,0, and computeScroll keeps that animation
 * running frame by frame. dragEdge may change at any time, since every callback reads it afresh.
 */
package swipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout whose content can be dragged away from one edge (setDragEdge). Let go past a third of
 * the way, the screen holding it closes; otherwise the content settles back. The story viewer
 * uses the top edge, so pulling the stories down dismisses them.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * TOP until setDragEdge is called; the drag callbacks read it on every event.
     */
    private DragEdge dragEdge = DragEdge.TOP;
    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1f keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public DragEdge getDragEdge() {
        return dragEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, even when the touch landed on
        // no child.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances the child one step and returns true while the animation
        // is unfinished, so another frame is requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean horizontal() {
        return dragEdge == DragEdge.LEFT || dragEdge == DragEdge.RIGHT;
    }

    private void close() {
        Context context = getContext();
        // The view may hold a wrapped context, so the loop unwraps it until it reaches the first
        // Activity. If none is found, close does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).finish();
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Any child may be dragged, by any pointer.
            return true;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Locked to 0 on the inactive axis, so a horizontal edge never moves the child
            // vertically. For TOP, a top of -30 clamps to 0 and 120 stays 120.
            if (horizontal()) return 0;
            // Content moves only away from its edge: down from the top, up from the bottom.
            return dragEdge == DragEdge.TOP ? Math.max(0, top) : Math.min(0, top);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (!horizontal()) return 0;
            // Same rule across: LEFT allows only rightward offsets, RIGHT only leftward ones.
            return dragEdge == DragEdge.LEFT ? Math.max(0, left) : Math.min(0, left);
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A non-zero range only on the active axis is what lets the helper start a drag along
            // it.
            return horizontal() ? 0 : getHeight();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return horizontal() ? getWidth() : 0;
        }

        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            // Distance from the resting position 0,0, whatever its sign.
            int moved = horizontal() ? Math.abs(child.getLeft()) : Math.abs(child.getTop());
            int size = horizontal() ? getWidth() : getHeight();
            // The threshold uses integer division: a height of 900 gives 300, so a drag of 301
            // pixels closes and one of 300 settles back. A size of 0, before layout, never closes.
            if (size > 0 && moved > size / 3) {
                close();
            } else if (dragHelper.settleCapturedViewAt(0, 0)) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
