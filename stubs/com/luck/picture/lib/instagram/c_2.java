// Stand-in for InsGallery's R8-named preview container (not served): the cropped preview of the chosen image with its crop grid; members as the tree uses them.
package com.luck.picture.lib.instagram;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yalantis.ucrop.view.OverlayView;

public class c_2 extends FrameLayout {
    /** Preview mode constant the tree reads. */
    public static int V;

    /** The activity's listener. */
    public Object n;
    /** True when the preview is cropped to a square, false for the image's own aspect ratio. */
    public boolean r;
    /** True while the crop grid is shown. */
    public boolean k;
    /** The crop overlay drawing the grid. */
    public final OverlayView f;
    /** Posts the grid hiding. */
    public final Handler l = new Handler(Looper.getMainLooper());
    /** The pending grid hiding, created on first use. */
    public e O;

    public c_2(Context context) {
        super(context);
        f = new OverlayView(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Switches between the square crop and the image's own aspect ratio. */
    public void i(boolean square, boolean animate) {
        r = square;
        f.setTargetAspectRatio(square ? 1f : (getHeight() == 0 ? 1f : (float) getWidth() / getHeight()));
        f.invalidate();
    }

    /** Plays or pauses the previewed video; this preview shows images only. */
    public void f() {
    }

    /** Hides the crop grid. */
    public static class e implements Runnable {
        private final c_2 container;

        public e(c_2 container) {
            this.container = container;
        }

        @Override
        public void run() {
            container.f.setShowCropGrid(false);
            container.f.invalidate();
            container.k = false;
        }
    }
}
