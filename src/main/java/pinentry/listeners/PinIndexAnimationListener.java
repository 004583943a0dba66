package pinentry.listeners;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Handles the PIN index animation.
 */
public class PinIndexAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText editText;
    public final int index;

    public PinIndexAnimationListener(PinEntryEditText editText, int currentIndex) {
        this.editText = editText;
        this.index = currentIndex;
    }

    /**
     * Stores this frame's float value in slot index of mCharBottom and redraws; index must be within its
     * length, or the write throws.
     */
    @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        editText.mCharBottom[index] = animatedValue;
        editText.invalidate();
    }
}
