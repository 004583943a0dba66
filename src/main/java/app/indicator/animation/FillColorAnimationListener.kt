/*
 * On each animator update, sets the indicator's fill color from the animated value, which must be
 * an Int.
 */
package app.indicator.animation

import android.animation.ValueAnimator

class FillColorAnimationListener(@JvmField val indicatorView: IndicatorView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        indicatorView.fillColor = valueAnimator.animatedValue as Int
    }
}
