/*
 * Writes every frame's animated Float into `indicatorView.diameter`; an animator yielding Int
 * values would make the cast throw.
 */
package app.indicator.animation

import android.animation.ValueAnimator

class DiameterTransitionListener(@JvmField val indicatorView: IndicatorView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        indicatorView.diameter = value
    }
}
