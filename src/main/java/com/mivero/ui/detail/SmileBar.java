/*
 * Draws five circles in one row and turns touch gestures into a rating. While a finger is down,
 * the rating under it is held in pending and drawn instead of the stored rating. Lifting the
 * finger stores it through setRating, and a cancel drops it. onDraw and valueAt both map the
 * start-side cell to rating 1 and mirror that mapping in right-to-left layouts, so the lit circles
 * always match what the finger picked. The listener is optional.
 */
package com.mivero.ui.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A five-step rating slider. Touching or dragging across it reports the value under the finger as
 * pending; lifting the finger makes it final, a cancelled gesture reports a cancel. The rating is
 * 0 (none) to 5, counted from the start side of the layout direction.
 */
public class SmileBar extends View {

    public interface OnRatingSliderChangeListener {
        void onPendingRating(int value);

        void onFinalRating(int value);

        void onCancelRating();
    }

    /**
     * Number of circles and also the highest rating; measuring, drawing and hit testing all divide
     * the width by it.
     */
    private static final int COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRatingSliderChangeListener listener;
    private int rating = 0;
    /**
     * -1 means no gesture is in progress; otherwise it is 1 to 5, the value under the finger,
     * drawn in place of rating.
     */
    private int pending = -1;

    public SmileBar(Context context) {
        this(context, null);
    }

    public SmileBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.rgb(255, 193, 7));
        offPaint.setColor(Color.LTGRAY);
    }

    public void setOnRatingSliderChangeListener(OnRatingSliderChangeListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // Clamps into 0..5, so setRating(9) stores 5 and setRating(-2) stores 0; invalidate then
        // redraws with the new value.
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five square cells of 40 dp: at density 2 a cell is 80 px, so the wish is 400 by
        // 80, which resolveSize cuts down to an at-most spec or replaces with an exact one.
        int cell = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(cell * COUNT, widthMeasureSpec), resolveSize(cell, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The radius is 0.4 of the smaller of cell width and height, leaving a gap between
        // circles: width 400 and height 80 give cells of 80, radius 32 and centers at 40, 120, ...
        // 360.
        float radius = Math.min(cell, getHeight()) * 0.4f;
        int shown = pending >= 0 ? pending : rating;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < COUNT; i++) {
            // In a right-to-left layout, drawing position i stands for rating index COUNT-1-i, so
            // with 2 shown the two rightmost circles are lit.
            int index = rtl ? COUNT - 1 - i : i;
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, index < shown ? onPaint : offPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed for every action, including UP, so the final rating is the cell under the
        // finger where it lifted.
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves within the same cell neither redraw nor call the listener, so
                // onPendingRating fires once per change of cell.
                if (value != pending) {
                    pending = value;
                    invalidate();
                    if (listener != null) listener.onPendingRating(value);
                }
                return true;
            case MotionEvent.ACTION_UP:
                pending = -1;
                // pending is cleared first so the redraw from setRating shows the stored value; a
                // touch always yields 1 to 5, never 0.
                setRating(value);
                if (listener != null) listener.onFinalRating(value);
                return true;
            case MotionEvent.ACTION_CANCEL:
                pending = -1;
                invalidate();
                if (listener != null) listener.onCancelRating();
                return true;
        }
        // Other actions, such as extra pointers going down, get the default View handling.
        return super.onTouchEvent(event);
    }

    private int valueAt(float x) {
        float cell = getWidth() / (float) COUNT;
        // Counts cells from the left edge, rounding up, after clamping x to the view: width 400
        // and x 130 give ceil(130/80) = 2; x at or left of 0 gives 0, which the last line raises
        // to 1.
        int fromStart = (int) Math.ceil(Math.max(0, Math.min(getWidth(), x)) / cell);
        // Mirrors the count for right-to-left: 2 cells from the left becomes 5 - 2 + 1 = 4 from
        // the start side.
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) fromStart = COUNT - fromStart + 1;
        return Math.max(1, Math.min(COUNT, fromStart));
    }
}
