/*
 * Circular hole for an intro overlay, centred on the target's bounds as seen from the overlay.
 * area, addTo and contains each recompute those bounds and the radius on every call, so all three
 * follow the target if it moves.
 */
package shape;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import target.ViewTarget;

// A circle on the target's centre: around the whole target (ALL) or inside its smaller side (MINIMUM).
public class CircleShape extends Shape {

    public CircleShape(ViewTarget target, Focus focus, FocusGravity gravity, int padding) {
        super(target, focus, gravity, padding);
    }

    /**
     * MINIMUM: half the shorter side plus padding, so 100x60 with padding 8 gives 38. Otherwise it
     * is half the diagonal plus padding, so the circle passes outside the corners: 60x80 with
     * padding 8 gives 50 + 8 = 58.
     */
    private float radius(Rect rect) {
        if (focus == Focus.MINIMUM) {
            return Math.min(rect.width(), rect.height()) / 2f + padding;
        }
        return (float) Math.hypot(rect.width(), rect.height()) / 2f + padding;
    }

    @Override
    public RectF area(View overlay) {
        Rect rect = bounds(overlay);
        float radius = radius(rect);
        return new RectF(rect.exactCenterX() - radius, rect.exactCenterY() - radius,
                rect.exactCenterX() + radius, rect.exactCenterY() + radius);
    }

    @Override
    public void addTo(Path path, View overlay) {
        Rect rect = bounds(overlay);
        path.addCircle(rect.exactCenterX(), rect.exactCenterY(), radius(rect), Path.Direction.CW);
    }

    @Override
    public boolean contains(View overlay, float x, float y) {
        Rect rect = bounds(overlay);
        // The distance from the centre is compared inclusively, so a point exactly on the edge
        // counts as inside.
        return Math.hypot(x - rect.exactCenterX(), y - rect.exactCenterY()) <= radius(rect);
    }
}
