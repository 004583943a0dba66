/*
 * A category toggle whose look follows a selected flag. setStatus swaps the text's background and
 * colour and records the state that isSelected reports. The initial state and whether taps are
 * handled come from XML attributes, and when clickable, taps on the text go to a ClickDispatcher.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;


import app.listeners5.ClickDispatcher;

public class CustomCatItem extends LinearLayout {
    public TextView textView;
    public boolean selected = false;
    public boolean clickable = true;


    public CustomCatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled once read; if it is null, the field defaults stay: selected
        // false and clickable true.
        final TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCatItem);
        if (mTypedArray != null) {
            // Attribute indexes follow the R.styleable.CustomCatItem array: index 1 is the initial
            // selected state and index 0 the clickable flag.
            selected = mTypedArray.getBoolean(1, false);
            clickable = mTypedArray.getBoolean(0, true);
            mTypedArray.recycle();
        }

        LayoutInflater.from(getContext()).inflate(R.layout.custom_cat_item, this, true);

        textView = (TextView) findViewById(R.id.tv_text);

        // Runs only after the inflate and lookup, because setStatus writes to textView.
        setStatus(selected);

        // Every instance starts with this fixed label until setTvText replaces it.
        textView.setText("Entertainment");
        if (clickable) {
            textView.setOnClickListener(new ClickDispatcher(this, 28));
        }
    }

    /**
     * Returns this view's own flag rather than the framework's selection state, so only setStatus
     * changes what it reports.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setStatus(boolean status) {
        if (status) {
            textView.setBackgroundResource(R.drawable.circle_green);
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.circle_light_gray);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_white_8));
        }
        selected = status;
    }

    public void setTvText(String text) {
        textView.setText(text);
    }
}
