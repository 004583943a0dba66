/*
 * Applies each frame's Int animated value to `indicatorView.fillColor`, for example from an ARGB
 * color animator.
 */
package app.indicator.animation

import android.animation.ValueAnimator

class FillColorTransitionListener(@JvmField val indicatorView: IndicatorView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        indicatorView.fillColor = valueAnimator.animatedValue as Int
    }
}
