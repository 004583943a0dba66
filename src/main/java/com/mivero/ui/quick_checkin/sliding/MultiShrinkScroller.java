/*
 * Builds a scroll view around a vertical column: a plain header view above a FrameLayout for
 * content, with the header resized on each measure pass. SlidingActivity fills the content and
 * colours or hides the header through the package-private getters.
 */
package com.mivero.ui.quick_checkin.sliding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The sheet of a SlidingActivity: a coloured header above the screen's content, scrolling as one.
 * The header is as tall as its width times the intermediate header height ratio.
 */
public class MultiShrinkScroller extends ScrollView {

    private final View header;
    private final FrameLayout content;
    private float intermediateHeaderHeightRatio = 0.6f;

    public MultiShrinkScroller(Context context) {
        super(context);
        // Fill viewport stretches the column to the scroller's height, so short content still
        // fills the sheet below the header.
        setFillViewport(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        header = new View(context);
        content = new FrameLayout(context);
        // The header starts at height 0; onMeasure gives it its real height.
        column.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setIntermediateHeaderHeightRatio(float ratio) {
        intermediateHeaderHeightRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (header.getVisibility() != GONE) {
            // For example, a width of 1080 pixels with the default ratio of 0.6 gives a header 648
            // pixels tall.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * intermediateHeaderHeightRatio);
            // The layout params change only when the height differs. They change before
            // super.onMeasure, so this same pass already uses the new height.
            if (header.getLayoutParams().height != height) {
                header.getLayoutParams().height = height;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    View getHeader() {
        return header;
    }

    FrameLayout getContent() {
        return content;
    }
}
