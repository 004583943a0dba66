package app.indicator.animation

import android.animation.ValueAnimator
import android.view.View
import app.journey.AnimatedValueView

/**
 * kind 0 drives an IndicatorView's stroke width; any other kind feeds an AnimatedValueView, so the
 * view passed in must match the kind.
 */
class IndicatorAnimationListener(view: View, @JvmField val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    @JvmField
    val target: Any = view

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val indicator = target as IndicatorView
                indicator.setStrokeWidth(valueAnimator.animatedValue as Float)
            }
            else -> {
                val journeyView = target as AnimatedValueView
                // Cast to Float? so a null animated value is passed on rather than failing the
                // cast.
                journeyView.animationValue = valueAnimator.animatedValue as Float?
            }
        }
    }
}
