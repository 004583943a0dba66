/*
 * Wraps one ColorMatrix for a photo filter. destroy drops the reference, after which
 * getColorMatrix returns null, so callers must check before drawing.
 */
package imagefilter;

import android.graphics.ColorMatrix;

/** A colour filter for photos: the colour matrix each pixel goes through. */
public class ImageFilter {
    private ColorMatrix colorMatrix;

    public ImageFilter(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    /** The matrix, or null once the filter was destroyed. */
    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }

    /** Releases the filter; it cannot render afterwards. */
    public void destroy() {
        colorMatrix = null;
    }
}
