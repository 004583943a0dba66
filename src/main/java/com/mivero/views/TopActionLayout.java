/*
 * A RelativeLayout that inflates a layout named by an XML attribute and pins it to the top at full
 * width. If that layout has a tv_text view and a title attribute is given, the title is shown
 * there. setTitleText replaces the title later and looks up tv_text itself if the constructor did
 * not.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivero.R;


public class TopActionLayout extends RelativeLayout {

    public int layoutResId = 0;
    public String titleText;
    public View contentView;
    public TextView titleView;

    public TopActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TopActionLayout);
        if (a != null) {
            // 0 means no layout attribute was given; then nothing is inflated and setTitleText
            // finds no title view.
            layoutResId = a.getResourceId(3, 0);
            titleText = a.getString(0);
            a.recycle();
        }

        if (layoutResId != 0) {
            // Inflating with attachToRoot false returns the layout's own root, so addView can
            // apply the top-aligned params below.
            contentView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            addView(contentView, lp);

            if (titleText != null) {
                titleView = findViewById(R.id.tv_text);
                if (titleView != null) {
                    titleView.setText(titleText);
                }
            }
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // the title view is only looked up in the constructor when a title attribute was given
        if (titleView == null) {
            titleView = findViewById(R.id.tv_text);
        }
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }
}
