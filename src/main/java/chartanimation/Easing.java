/*
 * Easing curves are TimeInterpolators that map elapsed fraction 0..1 to progress. DEFAULT gives
 * 0.125 at 0.25 and 0.875 at 0.75, and its two halves meet at 0.5.
 */
package chartanimation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction LINEAR = input -> input;

    /** Ease in and out (quadratic). */
    public static final EasingFunction DEFAULT = input -> input < 0.5f
            ? 2f * input * input
            : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;

    public static final EasingFunction EASE_OUT_CUBIC = input -> 1f - (float) Math.pow(1f - input, 3);

    private Easing() {
    }
}
