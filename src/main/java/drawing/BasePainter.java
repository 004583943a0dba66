/*
 * Holds the Paint and PaintOptions shared by the indicator painters built on it.
 */
package drawing;

import android.graphics.Paint;

import indicator.PaintOptions;

/** Base of the page indicator painters: the paint they draw with and the indicator's options. */
public class BasePainter {

    public Paint paint;
    public PaintOptions options;

    public BasePainter(Paint paint, PaintOptions options) {
        this.paint = paint;
        this.options = options;
    }
}
