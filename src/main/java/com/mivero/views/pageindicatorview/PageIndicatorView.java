/*
 * All drawing settings live in one PaintOptions object, filled with dp defaults, overridden by XML
 * attributes and changed later through the setters or the object from getOptions. onMeasure sizes
 * the view to fit count dots of diameter radius × 2 + strokeWidth separated by padding. onDraw
 * places one filled circle per page along the chosen axis, mirrored when rtl is set. The selection
 * setters all end in selectPosition, which clamps the index to the current count. setCount also
 * re-clamps the selection and asks for a new layout, because the measured size depends on the
 * count.
 */
package com.mivero.views.pageindicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import indicator.Orientation;
import indicator.PaintOptions;

/**
 * A row (or column) of dots, one per page, with the selected page's dot in the selected colour.
 */
public class PageIndicatorView extends View {

    private final PaintOptions options = new PaintOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults used when there are no XML attributes or an attribute is absent.
        options.radius = dp(3);
        options.padding = dp(4);
        options.strokeWidth = dp(1);
        options.mainColor = Color.parseColor("#ffffff");
        options.backgroundColor = Color.parseColor("#66ffffff");
        options.count = 3;
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.piv_radius, R.attr.piv_padding,
                    R.attr.piv_strokeWidth, R.attr.piv_selectedColor, R.attr.piv_unselectedColor, R.attr.piv_count,
                    R.attr.piv_select, R.attr.piv_orientation, R.attr.piv_rtl_mode);
            options.radius = a.getDimensionPixelSize(R.attr.piv_radius, options.radius);
            options.padding = a.getDimensionPixelSize(R.attr.piv_padding, options.padding);
            options.strokeWidth = a.getDimensionPixelSize(R.attr.piv_strokeWidth, options.strokeWidth);
            options.mainColor = a.getColor(R.attr.piv_selectedColor, options.mainColor);
            options.backgroundColor = a.getColor(R.attr.piv_unselectedColor, options.backgroundColor);
            options.count = a.getInt(R.attr.piv_count, options.count);
            // Not clamped here; an index outside 0..count−1 leaves every dot in the unselected
            // colour.
            options.selectedPosition = a.getInt(R.attr.piv_select, 0);
            // Attribute value 1 means vertical; any other value horizontal.
            options.setOrientation(a.getInt(R.attr.piv_orientation, 0) == 1 ? Orientation.VERTICAL : Orientation.HORIZONTAL);
            options.rtl = a.getBoolean(R.attr.piv_rtl_mode, false);
            a.recycle();
        }
    }

    /**
     * dp to whole pixels, e.g. 3dp at density 2 is 6px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Returns the live object; direct changes show only after the next layout or invalidate.
     */
    public PaintOptions getOptions() {
        return options;
    }

    public void setCount(int count) {
        // Negative counts become 0; a selection past the end moves to the last dot, or to 0 when
        // empty.
        if (count < 0) {
            count = 0;
        }
        options.count = count;
        if (options.selectedPosition >= count) {
            options.selectedPosition = Math.max(count - 1, 0);
        }
        // Size depends on count, so measure again before redrawing.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return options.count;
    }

    public void setPageCount(int count) {
        setCount(count);
    }

    public void setSelection(int position) {
        selectPosition(position, false);
    }

    public int getSelection() {
        return options.selectedPosition;
    }

    /** Marks the dot of the given page. */
    public void selectPosition(int position, boolean animated) {
        // With no dots the selection is left as it is.
        if (options.count <= 0) {
            return;
        }
        // Clamped, e.g. 7 with 5 dots selects 4 and −1 selects 0.
        options.selectedPosition = Math.max(0, Math.min(position, options.count - 1));
        invalidate();
    }

    /**
     * The next three setters are alternative names that all forward to selectPosition.
     */
    public void setCurrentPage(int position, boolean animated) {
        selectPosition(position, animated);
    }

    public void selectPage(int position, boolean animated) {
        selectPosition(position, animated);
    }

    public void setSelectedPage(int position, boolean animated) {
        selectPosition(position, animated);
    }

    public void setSelectedColor(int color) {
        options.mainColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        options.backgroundColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = options.radius * 2 + options.strokeWidth;
        // Example: radius 6px, stroke 2px, padding 8px and 3 dots give diameter 14 and length 14 ×
        // 3 + 8 × 2 = 58px along the axis, 14px across.
        int length = options.count <= 0 ? 0 : diameter * options.count + options.padding * (options.count - 1);
        boolean horizontal = options.getOrientation() == Orientation.HORIZONTAL;
        int w = (horizontal ? length : diameter) + getPaddingLeft() + getPaddingRight();
        int h = (horizontal ? diameter : length) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps this size unless the parent's spec forces or caps another.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = options.count;
        if (count <= 0) {
            return;
        }
        int radius = options.radius;
        int diameter = radius * 2 + options.strokeWidth;
        boolean horizontal = options.getOrientation() == Orientation.HORIZONTAL;
        for (int i = 0; i < count; i++) {
            // rtl mirrors the slot but not the page index, so with 3 dots page 0 is drawn in slot
            // 2 at the far end.
            int slot = options.rtl ? count - 1 - i : i;
            // Centre along the axis, e.g. slot 1 with diameter 14 and padding 8 lies 22 + 7 = 29px
            // past the padding; the stroke width only widens each slot, the circle is filled with
            // radius alone.
            float along = slot * (diameter + options.padding) + diameter / 2f;
            float cx = horizontal ? getPaddingLeft() + along : getPaddingLeft() + diameter / 2f;
            float cy = horizontal ? getPaddingTop() + diameter / 2f : getPaddingTop() + along;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == options.selectedPosition ? options.mainColor : options.backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
