package pinentry.listeners;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Handles the animation for setting the PinView opacity.
 */
public class PinAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText;

    public PinAlphaListener(PinEntryEditText editText) {
        this.editText = editText;
    }

    /**
     * Casts the animated value to int, so the animator must produce int values; mLastCharPaint's alpha takes 0
     * to 255.
     */
    @Override public void onAnimationUpdate(ValueAnimator animator) {
        int alpha = (int) animator.getAnimatedValue();
        editText.mLastCharPaint.setAlpha(alpha);
    }
}
