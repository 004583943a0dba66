/*
 * Base of the overlay hole shapes. It keeps the target, focus, gravity and padding, and its bounds
 * method moves the target's window rect into the overlay's coordinates. Subclasses derive the
 * bounding box, the path outline and hit testing from that rect.
 */
package shape;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import target.ViewTarget;

// The hole an intro overlay cuts around its target.
public abstract class Shape {
    protected final ViewTarget target;
    protected final Focus focus;
    protected final FocusGravity gravity;
    protected final int padding;

    protected Shape(ViewTarget target, Focus focus, FocusGravity gravity, int padding) {
        this.target = target;
        this.focus = focus;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** The target's bounds relative to the overlay. */
    protected Rect bounds(View overlay) {
        // ViewTarget.getRect builds a new Rect on each call, so offsetting it here changes no
        // shared state.
        Rect rect = target.getRect();
        int[] origin = new int[2];
        overlay.getLocationInWindow(origin);
        // Subtracting the overlay's window origin: a target at 100,300 in the window with the
        // overlay at 0,80 ends up at 100,220.
        rect.offset(-origin[0], -origin[1]);
        return rect;
    }

    /** Bounding box of the highlighted area, in overlay coordinates. */
    public abstract RectF area(View overlay);

    /** Adds the highlighted area, in overlay coordinates, to the path. */
    public abstract void addTo(Path path, View overlay);

    /**
     * True when the overlay point x,y falls inside the highlighted area.
     */
    public abstract boolean contains(View overlay, float x, float y);
}
