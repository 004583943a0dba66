/*
 * Holds the x and y phases that charts scale their drawing by, and the listener the chart passes
 * in so it redraws on each frame; property animators on phaseX or phaseY call these setters.
 */
package chartanimation;

import android.animation.ValueAnimator;

/**
 * Animation phases of a chart (0..1 along x and y), set by ObjectAnimators on "phaseX"/"phaseY";
 * updateListener redraws the chart on each frame.
 */
public class ChartAnimator {

    public final ValueAnimator.AnimatorUpdateListener updateListener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phaseX) {
        // Clamped to 0..1, so an overshooting value such as 1.2 is stored as 1 and -0.1 is stored
        // as 0.
        this.phaseX = Math.max(0f, Math.min(1f, phaseX));
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = Math.max(0f, Math.min(1f, phaseY));
    }
}
