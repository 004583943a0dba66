/*
 * Draws a background stretched to the bounds, then centres an icon inside it. Alpha goes to both
 * layers; a color filter goes to the icon only.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn in the middle of a background drawable that fills the bounds; width and height are
 * its intrinsic size (0 = the background's).
 */
public class LayeredDrawable extends Drawable {
    public final Drawable background;
    public final Drawable icon;
    /**
     * Zero or below falls back to the background's intrinsic size.
     */
    public int width;
    public int height;

    public LayeredDrawable(Drawable background, Drawable icon) {
        this.background = background;
        this.icon = icon;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        background.setBounds(bounds);
        background.draw(canvas);
        // The icon is capped at the bounds, or takes half of them when it has no intrinsic size. A
        // 24-pixel icon in 100-pixel bounds sits at left 38.
        int iconWidth = icon.getIntrinsicWidth() > 0 ? Math.min(icon.getIntrinsicWidth(), bounds.width()) : bounds.width() / 2;
        int iconHeight = icon.getIntrinsicHeight() > 0 ? Math.min(icon.getIntrinsicHeight(), bounds.height()) : bounds.height() / 2;
        int left = bounds.left + (bounds.width() - iconWidth) / 2;
        int top = bounds.top + (bounds.height() - iconHeight) / 2;
        icon.setBounds(left, top, left + iconWidth, top + iconHeight);
        icon.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return width > 0 ? width : background.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return height > 0 ? height : background.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the icon is tinted; the background keeps its colors.
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the layers contain.
        return PixelFormat.TRANSLUCENT;
    }
}
