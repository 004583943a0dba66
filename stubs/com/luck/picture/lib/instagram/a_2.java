// Stand-in for InsGallery's R8-named gallery panel (not served): slides the preview open or closed.
package com.luck.picture.lib.instagram;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    /** Default state code the tree reads. */
    public static int o;

    public a_2(Context context) {
        super(context);
    }

    /** Opens (true) or closes (false) the preview over duration ms, telling listener when done. */
    public void a(boolean open, long duration, Animator.AnimatorListener listener) {
        animate().translationY(open ? 0 : -getHeight() / 2f).setDuration(duration).setListener(listener).start();
    }
}
