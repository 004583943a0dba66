package app.render.painters;

import android.graphics.Paint;

import indicator.PaintOptions;

import drawing.BasePainter;

/**
 * Painter that keeps a second, anti-aliased stroke-style Paint beside the inherited one. Its
 * stroke width is left at the Paint default.
 */
public class StrokePainter extends BasePainter {
    
    public Paint strokePaint;
    
    public StrokePainter(Paint paint, PaintOptions options) {
        super(paint, options);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
