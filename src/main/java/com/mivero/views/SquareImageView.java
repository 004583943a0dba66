/*
 * An ImageView that turns square when its width is exact and its height is not: it uses the width
 * as the height, capped by any at-most height limit.
 */
package com.mivero.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {

            int width = MeasureSpec.getSize(widthMeasureSpec);

            int height;

            if (heightMode == MeasureSpec.AT_MOST) {
                // For example, an exact width of 400 with at-most 300 measures 400×300.
                height = Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
            } else {
                height = width;
            }

            setMeasuredDimension(width, height);
        } else {
            // When both specs are exact, or the width is not exact, normal ImageView measuring
            // applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        
    }
}
