/*
 * Receives per-frame value updates from a ValueAnimator as its update listener.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public void onAnimationUpdate(ValueAnimator animation) {
        throw null;
    }
}
