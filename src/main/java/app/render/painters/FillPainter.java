package app.render.painters;

import android.graphics.Paint;

import indicator.PaintOptions;

import drawing.BasePainter;

/**
 * Painter with no behaviour of its own; it only forwards the paint and options to BasePainter.
 */
public class FillPainter extends BasePainter {
    public FillPainter(Paint paint, PaintOptions options) {
        super(paint, options);
    }
}
