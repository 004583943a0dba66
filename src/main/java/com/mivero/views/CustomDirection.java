/*
 * Inflates the fixed R.layout.custom_direction into itself and adds no behaviour; the styled
 * attributes it obtains are recycled without being read.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mivero.R;


public class CustomDirection extends LinearLayout {
    public CustomDirection(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCatItem);
        if (mTypedArray != null) {
            mTypedArray.recycle();
        }

        LayoutInflater.from(getContext()).inflate(R.layout.custom_direction, this, true);
    }
}
