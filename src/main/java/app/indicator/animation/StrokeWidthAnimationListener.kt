/*
 * Passes each frame's Float animated value to the indicator's `setStrokeWidth`, so the animator
 * must produce Floats.
 */
package app.indicator.animation

import android.animation.ValueAnimator

class StrokeWidthAnimationListener(@JvmField val indicatorView: IndicatorView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        indicatorView.setStrokeWidth(valueAnimator.animatedValue as Float)
    }
}
