/*
 * Rectangular hole for an intro overlay: the target's bounds in overlay coordinates, grown by
 * padding on every side. All three operations rebuild that rect on each call.
 */
package shape;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import target.ViewTarget;

// The target's bounds, widened by the padding.
public class RectShape extends Shape {

    public RectShape(ViewTarget target, Focus focus, FocusGravity gravity, int padding) {
        super(target, focus, gravity, padding);
    }

    private Rect padded(View overlay) {
        Rect rect = bounds(overlay);
        // A negative inset grows the rect: bounds 10,10,50,40 with padding 4 become 6,6,54,44.
        rect.inset(-padding, -padding);
        return rect;
    }

    @Override
    public RectF area(View overlay) {
        return new RectF(padded(overlay));
    }

    @Override
    public void addTo(Path path, View overlay) {
        Rect rect = padded(overlay);
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
    }

    @Override
    public boolean contains(View overlay, float x, float y) {
        // Coordinates are truncated to int, and Rect.contains excludes the right and bottom edges.
        return padded(overlay).contains((int) x, (int) y);
    }
}
