/*
 * Opens a hidden view by animating its layout height from almost nothing up to its natural height,
 * then hands sizing back to wrap_content.
 */
package com.mivero.controller.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// View animations of the legacy lists.
public class AnimationUtils {

    /** Shows a gone view by growing its height from 0 to its measured height. */
    public static void expand(final View view) {
        // The parent must already be laid out, because its width sets the width the view is
        // measured at.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height yields the full height the content wants.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();
        // Starts at one pixel rather than full size so the view does not appear fully open on its
        // first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end, height returns to WRAP_CONTENT so later content changes can still
                // resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // One millisecond per dp, so 300 px at density 2 takes 150 ms. The floor of 1 keeps a
        // zero-height view from getting a zero duration.
        animation.setDuration(Math.max(1, (int) (targetHeight / density)));
        view.startAnimation(animation);
    }
}
