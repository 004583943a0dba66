/*
 * Turns on uniform autosizing between 8 sp and the text size the view was built with, in 1 sp
 * steps.
 */
package com.mivero.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * TextView whose text shrinks (down to 8sp, from its given size) to fit its bounds.
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts the pixel text size back to sp, so 42 px at a scaled density of 3 is 14 sp. The
        // top is kept at least 9 because the autosize range needs a maximum above its 8 sp
        // minimum.
        int max = Math.max(9, Math.round(getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, max, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
