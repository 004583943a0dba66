/*
 * On each animator update, sets the indicator's stroke color from the animated value, which must
 * be an Int.
 */
package app.indicator.animation

import android.animation.ValueAnimator

class StrokeColorAnimationListener(@JvmField val indicatorView: IndicatorView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        indicatorView.strokeColor = valueAnimator.animatedValue as Int
    }
}
