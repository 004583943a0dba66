package pinentry.listeners;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Handles the PinView text size change.
 */
public class PinTextSizeListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText editText;

    public PinTextSizeListener(PinEntryEditText editText) {
        this.editText = editText;
    }

    /**
     * Each animation frame writes the animated size into the edit text's mLastCharPaint and redraws, so
     * the animator must produce float values.
     */
    @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        editText.mLastCharPaint.setTextSize((float) valueAnimator.getAnimatedValue());
        editText.invalidate();
    }
}
