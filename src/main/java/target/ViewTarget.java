/*
 * Wraps a view and reports its bounds as a fresh Rect in window coordinates, built from
 * getLocationInWindow and the view's current width and height, so the results follow layout
 * changes.
 */
package target;

import android.graphics.Rect;
import android.view.View;

// A view an intro overlay points at: its bounds are read in window coordinates when drawn.
public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** The target's bounds in window coordinates. */
    public Rect getRect() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // A view at 40,200 sized 100x50 gives 40,200,140,250.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
