/*
 * On every global layout pass, passes view.a to setRound on the view's child at index 1. That
 * child must be a RoundedImageView, or the cast throws.
 */
package blurlayout;

import android.view.ViewTreeObserver;

import views.RoundedImageView;

import me.virtualiz.blurshadowimageview.BlurShadowImageView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BlurShadowImageView view;

    /**
     * Runs on each layout, so the rounding follows the current value of view.a.
     */
    @Override
    public final void onGlobalLayout() {
        final BlurShadowImageView view = (BlurShadowImageView) this.view;
        int d = BlurShadowImageView.d;
        int childCount = view.getChildCount();
        // empty pass over the children, re-reading the child count each step
        for (int i = 0; i < childCount; childCount = view.getChildCount(), i++)
        {
        }
        ((RoundedImageView) view.getChildAt(1)).setRound(view.a);
    }

    /**
     * Keeps the view so each layout callback can reach its children.
     */
    public LayoutListener(BlurShadowImageView view) {
        super();
        this.view = view;
    }
}
