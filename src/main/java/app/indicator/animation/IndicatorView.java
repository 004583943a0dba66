/*
 * Custom View that draws one dot centred in its bounds: a filled circle and, when strokeWidth is
 * positive, a ring over its edge. Each setter stores its value and calls invalidate, so onDraw
 * repaints with the new look; the paints get their colour and width only at draw time.
 */
package app.indicator.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One round indicator dot: a filled circle of the given diameter with a ring around it. The
 * animation listeners of this package change its diameter, colours and ring width.
 */
public class IndicatorView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 or less means the dot fills the smaller side of the view.
     */
    private float diameter;
    /**
     * Both colours start at 0, which is fully transparent, until set.
     */
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public float getDiameter() {
        return diameter;
    }

    public void setDiameter(float diameter) {
        this.diameter = diameter;
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = diameter > 0 ? diameter : Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        fillPaint.setColor(fillColor);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            // A stroke straddles its path, so the path sits half a stroke inside: diameter 20 with
            // stroke 4 gives path radius 8 and paint from 6 to 10, keeping the ring within the
            // dot. The zero floor covers strokes wider than the dot.
            canvas.drawCircle(cx, cy, Math.max(0f, radius - strokeWidth / 2f), strokePaint);
        }
    }
}
