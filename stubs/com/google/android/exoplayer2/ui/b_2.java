// Stand-in for ExoPlayer 2.11 ui's R8-named PlayerControlView (2.11 is not served): b() hides the controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the controls. */
    public void b() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }
}
