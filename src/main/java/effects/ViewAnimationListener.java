/*
 * Makes the view visible when its animation ends.
 */
package effects;

import android.view.View;
import android.view.animation.Animation;

/**
 * Keeps the animated view shown once its entry animation has run.
 */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final View view;

    public ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A view that was hidden when the animation started stays shown after it ends.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
