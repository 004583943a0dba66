/*
 * Draws a ring, a progress arc over it, an optional filled centre and an optional centred
 * percentage, all sized from the smaller side of the padded area. Progress and maximum come from
 * XML or from the setters, which redraw. onDraw turns their ratio into both the arc sweep and the
 * percent text.
 */
package com.mivero.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mivero.R;

/**
 * Round progress indicator: a ring (circleColor) with an arc for progress/maxProgress
 * (progressColor) from startAngle, an optional filled centre (centreColor) and the percentage in
 * the middle when textProgressEnable is set.
 */
public class CircleProgressBar extends View {

    /**
     * The maximum that progress is measured against. 0 is allowed and draws an empty arc and 0%.
     */
    private int maxProgress = 100;
    private int progress;
    private int circleColor = Color.parseColor("#E0E0E0");
    private int progressColor = Color.parseColor("#0A50A1");
    private int centreColor = Color.TRANSPARENT;
    private int textColor = Color.parseColor("#0A50A1");
    private float circleWidth;
    private float textSize;
    private float startAngle = -90f;
    private boolean textProgressEnable = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default ring width of 4 dp and text size of 14 sp, in pixels; XML attributes may replace
        // them.
        circleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.centreColor, R.attr.circleColor, R.attr.circleWidth,
                    R.attr.initProgress, R.attr.maxProgress, R.attr.progressColor, R.attr.startAngle,
                    R.attr.textColor, R.attr.textProgressEnable, R.attr.textSize);
            centreColor = a.getColor(R.attr.centreColor, centreColor);
            circleColor = a.getColor(R.attr.circleColor, circleColor);
            circleWidth = a.getDimensionPixelSize(R.attr.circleWidth, (int) circleWidth);
            progress = a.getInt(R.attr.initProgress, 0);
            maxProgress = a.getInt(R.attr.maxProgress, maxProgress);
            progressColor = a.getColor(R.attr.progressColor, progressColor);
            startAngle = a.getFloat(R.attr.startAngle, startAngle);
            textColor = a.getColor(R.attr.textColor, textColor);
            textProgressEnable = a.getBoolean(R.attr.textProgressEnable, true);
            textSize = a.getDimensionPixelSize(R.attr.textSize, (int) textSize);
            a.recycle();
        }
    }

    public void setMaxProgress(int maxProgress) {
        // A negative maximum becomes 0, which onDraw treats as no progress.
        this.maxProgress = Math.max(maxProgress, 0);
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..maxProgress, so with a maximum of 100 a value of 150 is stored as 100.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke is taken off so the ring stays inside the view: a 200 px square with a
        // 12 px ring gives radius 94, and the stroke reaches out to 100.
        float radius = size / 2f - circleWidth / 2f;
        if (radius <= 0) {
            return;
        }
        // The centre fill is skipped when its colour is fully transparent, which is the default.
        if (Color.alpha(centreColor) > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(centreColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Sweep in degrees: progress 30 of 120 gives 90, a quarter turn clockwise from startAngle,
        // where -90 is the top.
        float sweep = maxProgress == 0 ? 0f : 360f * progress / maxProgress;
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, startAngle, sweep, false, paint);
        if (textProgressEnable) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // Uses the same ratio as the arc, rounded, so 30 of 120 shows 25%.
            int percent = maxProgress == 0 ? 0 : Math.round(100f * progress / maxProgress);
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs vertically on cy.
            canvas.drawText(percent + "%", cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
