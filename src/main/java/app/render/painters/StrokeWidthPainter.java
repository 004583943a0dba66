package app.render.painters;

import android.graphics.Paint;

import indicator.PaintOptions;

import drawing.BasePainter;

/**
 * Painter whose extra anti-aliased stroke Paint takes its width from options.strokeWidth, read
 * once at construction. Later changes to the options therefore do not reach it.
 */
public class StrokeWidthPainter extends BasePainter {
    
    public Paint strokePaint;
    
    public StrokeWidthPainter(Paint paint, PaintOptions options) {
        super(paint, options);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(options.strokeWidth);
    }
}
