/*
 * Draws a horizontal bar with two draggable thumbs and maps their positions to a value range.
 * Thumb positions live as fractions 0..1 (normalizedMin, normalizedMax);
 * toNormalized/fromNormalized convert them to values, toX/toNormalizedX to pixels on the inset
 * bar, and applySteps rounds the values handed out. refresh() places the thumbs from the start
 * values and must run again after minValue, maxValue or the start values change. A touch picks the
 * nearer thumb, trackTouch moves it within the gap limit, the change listener hears every move,
 * and the final value listener hears the release.
 */
package com.mivero.views.crystalRangeSeekBar.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import app.range.RangeListener;

/**
 * Seek bar with two thumbs that select a range between minValue and maxValue. The thumbs start at
 * minStartValue/maxStartValue (applied by refresh()); values move in steps of "steps" when set.
 * The change listener hears the range while a thumb is dragged, the final value listener when it
 * is let go.
 */
public class CrystalRangeSeekbar extends View {

    public interface OnRangeSeekbarChangeListener extends RangeListener {
    }

    public interface OnRangeSeekbarFinalValueListener extends RangeListener {
    }

    /**
     * Which thumb the current drag moves; pressedThumb holds it.
     */
    private enum Thumb {MIN, MAX}

    public float minValue = 0f;
    public float maxValue = 100f;
    public float minStartValue = 0f;
    public float maxStartValue = 100f;
    /**
     * Step size in value units used by applySteps; any value of zero or less turns rounding off.
     */
    public float steps = -1f;
    /**
     * Smallest allowed distance between the thumbs in value units; trackTouch turns it into a bar
     * fraction with toNormalized(minValue + gap).
     */
    public float gap = 0f;
    /** The whole range the data allows, kept for resetting the bar. */
    public float rangeMin;
    public float rangeMax;
    public float initialMinValue;
    public float initialMaxValue;
    /**
     * Extra inset on both ends of the bar, added to the padding and half the thumb width in
     * barStart and barEnd; 0 unless set from outside.
     */
    public float borderSpace;
    /**
     * Thumb images; where one is null, drawThumb paints a circle of thumbDiameter in the matching
     * color instead.
     */
    public Bitmap leftThumb;
    public Bitmap rightThumb;
    public Bitmap leftThumbPushDown;
    public Bitmap rightThumbPushDown;

    private int barColor = Color.parseColor("#C2C2C2");
    private int barHighlightColor = Color.parseColor("#2196F3");
    private int leftThumbColor = Color.parseColor("#1E88E5");
    private int rightThumbColor = Color.parseColor("#1E88E5");
    private int leftThumbColorPressed = Color.parseColor("#1565C0");
    private int rightThumbColorPressed = Color.parseColor("#1565C0");
    private float barHeight;
    private float cornerRadius;
    private float thumbDiameter;
    private boolean touchEnabled = true;

    /** Thumb positions as fractions (0..1) of the bar. */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    /**
     * Null while no drag is in progress, so ACTION_MOVE and ACTION_UP without a prior ACTION_DOWN
     * change nothing.
     */
    private Thumb pressedThumb;
    private RangeListener onRangeSeekbarChangeListener;
    private RangeListener onRangeSeekbarFinalValueListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults in dp are converted to pixels here, before any XML value can replace them.
        barHeight = dp(4);
        cornerRadius = dp(2);
        thumbDiameter = dp(20);
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.bar_color, R.attr.bar_highlight_color,
                    R.attr.bar_height, R.attr.corner_radius, R.attr.gap, R.attr.left_thumb_color,
                    R.attr.left_thumb_color_pressed, R.attr.left_thumb_image, R.attr.left_thumb_image_pressed,
                    R.attr.max_start_value, R.attr.max_value, R.attr.min_start_value, R.attr.min_value,
                    R.attr.right_thumb_color, R.attr.right_thumb_color_pressed, R.attr.right_thumb_image,
                    R.attr.right_thumb_image_pressed, R.attr.seek_bar_touch_enabled, R.attr.steps, R.attr.thumb_diameter);
            barColor = a.getColor(R.attr.bar_color, barColor);
            barHighlightColor = a.getColor(R.attr.bar_highlight_color, barHighlightColor);
            barHeight = a.getDimensionPixelSize(R.attr.bar_height, (int) barHeight);
            cornerRadius = a.getDimensionPixelSize(R.attr.corner_radius, (int) cornerRadius);
            // The gap attribute is read as a pixel size and divided by density, so a gap of 8dp
            // becomes 8 and is then used as 8 value units.
            gap = a.getDimensionPixelSize(R.attr.gap, 0) / getResources().getDisplayMetrics().density;
            leftThumbColor = a.getColor(R.attr.left_thumb_color, leftThumbColor);
            leftThumbColorPressed = a.getColor(R.attr.left_thumb_color_pressed, leftThumbColorPressed);
            rightThumbColor = a.getColor(R.attr.right_thumb_color, rightThumbColor);
            rightThumbColorPressed = a.getColor(R.attr.right_thumb_color_pressed, rightThumbColorPressed);
            leftThumb = bitmapAttr(a, R.attr.left_thumb_image);
            leftThumbPushDown = bitmapAttr(a, R.attr.left_thumb_image_pressed);
            rightThumb = bitmapAttr(a, R.attr.right_thumb_image);
            rightThumbPushDown = bitmapAttr(a, R.attr.right_thumb_image_pressed);
            minValue = a.getFloat(R.attr.min_value, minValue);
            maxValue = a.getFloat(R.attr.max_value, maxValue);
            // The start values default to the min and max just read, so without them the thumbs
            // begin at the two ends of the bar.
            minStartValue = a.getFloat(R.attr.min_start_value, minValue);
            maxStartValue = a.getFloat(R.attr.max_start_value, maxValue);
            steps = a.getFloat(R.attr.steps, steps);
            thumbDiameter = a.getDimensionPixelSize(R.attr.thumb_diameter, (int) thumbDiameter);
            touchEnabled = a.getBoolean(R.attr.seek_bar_touch_enabled, true);
            a.recycle();
        }
        // The range as built is kept in rangeMin/rangeMax and initialMinValue/initialMaxValue
        // before refresh places the thumbs.
        rangeMin = initialMinValue = minValue;
        rangeMax = initialMaxValue = maxValue;
        refresh();
    }

    /**
     * Returns null when the attribute holds no resource id or loading the drawable throws a
     * RuntimeException; the thumb is then drawn as a circle.
     */
    private Bitmap bitmapAttr(ViewAttrs a, int attr) {
        int res = a.getResourceId(attr, 0);
        if (res == 0) {
            return null;
        }
        try {
            return drawableToBitmap(getResources().getDrawable(res, getContext().getTheme()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * A BitmapDrawable gives its own bitmap back; any other drawable is painted into a new
     * ARGB_8888 bitmap at its intrinsic size, or thumbDiameter where it has none, and never
     * smaller than 1x1.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) thumbDiameter;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) thumbDiameter;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Puts the thumbs back at minStartValue/maxStartValue within minValue..maxValue and redraws. */
    public void refresh() {
        normalizedMin = toNormalized(minStartValue);
        normalizedMax = toNormalized(maxStartValue);
        // Start values given in the wrong order are swapped, so normalizedMin never ends above
        // normalizedMax; for example, start values 80 and 20 give fractions 0.2 and 0.8.
        if (normalizedMin > normalizedMax) {
            double t = normalizedMin;
            normalizedMin = normalizedMax;
            normalizedMax = t;
        }
        invalidate();
        requestLayout();
    }

    public void setOnRangeSeekbarChangeListener(RangeListener listener) {
        this.onRangeSeekbarChangeListener = listener;
        // The new listener is told the current range at once, not only on the next drag.
        notifyChange();
    }

    public void setOnRangeSeekbarFinalValueListener(RangeListener listener) {
        this.onRangeSeekbarFinalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        // Turns the thumb fraction back into a value and rounds it to the step; the fraction
        // itself is never rounded, so a thumb may sit between steps on screen.
        return applySteps(fromNormalized(normalizedMin));
    }

    public Number getSelectedMaxValue() {
        return applySteps(fromNormalized(normalizedMax));
    }

    /**
     * Maps a value to its fraction of minValue..maxValue, clamped to 0..1; with 0..100, 25 gives
     * 0.25 and 150 gives 1, and an empty range (min equal to max) gives 0 instead of dividing by
     * zero.
     */
    private double toNormalized(float value) {
        double span = maxValue - minValue;
        if (span == 0d) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (value - minValue) / span));
    }

    private double fromNormalized(double normalized) {
        return minValue + normalized * (maxValue - minValue);
    }

    /**
     * Rounds to the nearest multiple of steps counted from minValue, then clamps to the range;
     * with min 0, max 100 and steps 5, a value of 42.3 gives round(8.46) = 8, which is 40.
     */
    private Number applySteps(double value) {
        if (steps > 0f) {
            value = minValue + Math.round((value - minValue) / steps) * (double) steps;
            value = Math.max(minValue, Math.min(maxValue, value));
        }
        return value;
    }

    private float thumbWidth() {
        // Size comes from the left image, else the right image, else thumbDiameter, so both thumbs
        // share the left image's size when it exists.
        Bitmap b = leftThumb != null ? leftThumb : rightThumb;
        return b != null ? b.getWidth() : thumbDiameter;
    }

    private float thumbHeight() {
        Bitmap b = leftThumb != null ? leftThumb : rightThumb;
        return b != null ? b.getHeight() : thumbDiameter;
    }

    private float barStart() {
        // The bar starts half a thumb in from the padding, so a thumb centered at fraction 0 or 1
        // is drawn fully inside the view.
        return getPaddingLeft() + thumbWidth() / 2f + borderSpace;
    }

    private float barEnd() {
        return getWidth() - getPaddingRight() - thumbWidth() / 2f - borderSpace;
    }

    /**
     * Linear map from fraction to pixel; with barStart 20 and barEnd 220, fraction 0.25 is x = 70.
     */
    private float toX(double normalized) {
        return (float) (barStart() + normalized * (barEnd() - barStart()));
    }

    /**
     * Inverse of toX, clamped to 0..1 so drags past either end pin the thumb there; a bar with no
     * width (before layout) gives 0.
     */
    private double toNormalizedX(float x) {
        float width = barEnd() - barStart();
        if (width <= 0f) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - barStart()) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit from the parent the view asks for 200 px; the height fits the taller
        // of thumb and bar plus vertical padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(Math.max(thumbHeight(), barHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical center of the content area; bar and thumbs are both centered on it.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        rect.set(barStart(), cy - barHeight / 2f, barEnd(), cy + barHeight / 2f);
        paint.setColor(barColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        float minX = toX(normalizedMin);
        float maxX = toX(normalizedMax);
        // The highlight spans only the part between the two thumb centers and is drawn square over
        // the rounded background bar.
        rect.set(minX, cy - barHeight / 2f, maxX, cy + barHeight / 2f);
        paint.setColor(barHighlightColor);
        canvas.drawRect(rect, paint);
        // A pressed thumb uses its pressed image and color; if the pressed image is null the
        // circle is drawn in the pressed color.
        drawThumb(canvas, minX, cy, pressedThumb == Thumb.MIN ? leftThumbPushDown : leftThumb,
                pressedThumb == Thumb.MIN ? leftThumbColorPressed : leftThumbColor);
        drawThumb(canvas, maxX, cy, pressedThumb == Thumb.MAX ? rightThumbPushDown : rightThumb,
                pressedThumb == Thumb.MAX ? rightThumbColorPressed : rightThumbColor);
    }

    private void drawThumb(Canvas canvas, float cx, float cy, Bitmap bitmap, int color) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2f, cy - bitmap.getHeight() / 2f, paint);
        } else {
            paint.setColor(color);
            canvas.drawCircle(cx, cy, thumbDiameter / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !touchEnabled) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins; on a tie, as when both thumbs share one spot, a touch
                // left of it takes the min thumb and any other takes the max thumb, so the thumbs
                // can be pulled apart in either direction.
                float dMin = Math.abs(x - toX(normalizedMin));
                float dMax = Math.abs(x - toX(normalizedMax));
                pressedThumb = dMin < dMax || (dMin == dMax && x < toX(normalizedMin)) ? Thumb.MIN : Thumb.MAX;
                // Keeps a scrolling parent from taking over the drag once a thumb is held.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackTouch(x);
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouch(x);
                }
                return true;
            // A cancel ends the drag like a release: the thumb takes the last x, the pressed state
            // clears, and the final value listener gets the range.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    trackTouch(x);
                    pressedThumb = null;
                    setPressed(false);
                    invalidate();
                    if (onRangeSeekbarFinalValueListener != null) {
                        onRangeSeekbarFinalValueListener.onRangeChanged(getSelectedMinValue(), getSelectedMaxValue());
                    }
                    // Only a real release counts as a click; a cancel never does.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void trackTouch(float x) {
        double value = toNormalizedX(x);
        // The gap as a bar fraction; with range 0..100 and gap 10, minGap is 0.1.
        double minGap = toNormalized(minValue + gap);
        if (pressedThumb == Thumb.MIN) {
            // The min thumb stops minGap before the max thumb and never goes below 0; with max at
            // 0.5 and minGap 0.1, dragging min to 0.7 leaves it at 0.4.
            normalizedMin = Math.min(value, normalizedMax - minGap);
            normalizedMin = Math.max(0d, normalizedMin);
        } else if (pressedThumb == Thumb.MAX) {
            // Mirror of the min case: the max thumb stays at least minGap above the min thumb and
            // never passes 1.
            normalizedMax = Math.max(value, normalizedMin + minGap);
            normalizedMax = Math.min(1d, normalizedMax);
        }
        invalidate();
        // Every move, including the first touch, reports the stepped range to the change listener.
        notifyChange();
    }

    private void notifyChange() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.onRangeChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
