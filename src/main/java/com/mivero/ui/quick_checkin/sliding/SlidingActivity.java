/*
 * Builds the whole view tree in code: a dimmed FrameLayout root with a white MultiShrinkScroller
 * over its lower three quarters. onCreate calls configureScroller and then init, so a subclass can
 * adjust the scroller before it fills the content. Both forms of setContent replace whatever
 * content was there before.
 */
package com.mivero.ui.quick_checkin.sliding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen shown as a sheet over a dimmed backdrop: a header in the primary colour above the
 * content that init() sets with setContent(). Full screen, the sheet fills the window; tapping the
 * backdrop closes the screen.
 */
public abstract class SlidingActivity extends AppCompatActivity {

    private FrameLayout root;
    private MultiShrinkScroller scroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        // Taps on the dimmed area outside the sheet act as a back press.
        root.setOnClickListener(v -> onBackPressed());
        scroller = new MultiShrinkScroller(this);
        scroller.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The sheet starts a quarter of the screen height down, for example 600 pixels on a
        // display 2400 pixels tall.
        params.topMargin = getResources().getDisplayMetrics().heightPixels / 4;
        root.addView(scroller, params);
        setContentView(root);
        // The scroller is already attached and shown at this point, so subclass changes apply to
        // the live view before init adds content.
        configureScroller(scroller);
        init(savedInstanceState);
    }

    public abstract void init(Bundle savedInstanceState);

    protected void configureScroller(MultiShrinkScroller scroller) {
    }

    public void setPrimaryColors(int primaryColor, int primaryColorDark) {
        scroller.getHeader().setBackgroundColor(primaryColor);
        // setStatusBarColor needs API 21 or later.
        getWindow().setStatusBarColor(primaryColorDark);
    }

    public void setContent(int layoutId) {
        FrameLayout content = scroller.getContent();
        content.removeAllViews();
        LayoutInflater.from(this).inflate(layoutId, content, true);
    }

    public void setContent(View view) {
        FrameLayout content = scroller.getContent();
        content.removeAllViews();
        content.addView(view);
    }

    public void disableHeader() {
        scroller.getHeader().setVisibility(View.GONE);
    }

    public void enableFullscreen() {
        ((FrameLayout.LayoutParams) scroller.getLayoutParams()).topMargin = 0;
        scroller.requestLayout();
    }
}
