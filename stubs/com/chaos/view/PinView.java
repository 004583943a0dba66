// Stand-in for chaos PinView 1.4 (not served): a fixed-length code input drawn as separate boxes.
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private static final int DEFAULT_COUNT = 4;

    private final int itemCount;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int count = DEFAULT_COUNT;
        if (attrs != null) {
            // app:itemCount as the real view reads it
            count = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "itemCount", DEFAULT_COUNT);
        }
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        if (getInputType() == InputType.TYPE_NULL || getInputType() == InputType.TYPE_CLASS_TEXT
                || (getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setCursorVisible(false);
        setBackground(null);
        setGravity(Gravity.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The boxes split the content width with a fixed 8dp gap. The library sizes each item from
        // app:itemWidth, app:itemHeight and app:itemSpacing.
        float itemWidth = Math.max(0, (width - gap * (itemCount - 1)) / itemCount);
        CharSequence text = getText() == null ? "" : getText();
        // a single-line centred input scrolls its text far to the right; the boxes stay in view
        int saved = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Box outlines take the text colour here, whereas the library draws them in app:lineColor.
        boxPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (itemWidth + gap);
            box.set(left, getPaddingTop(), left + itemWidth, getPaddingTop() + height);
            canvas.drawRect(box, boxPaint);
            if (i < text.length()) {
                float y = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, i, i + 1, box.centerX(), y, textPaint);
            }
        }
        canvas.restoreToCount(saved);
    }
}
