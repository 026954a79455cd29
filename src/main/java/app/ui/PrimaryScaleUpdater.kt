/*
 * Scales the primary card by the animator's current value and fades it inversely.
 */
package app.ui

import android.animation.ValueAnimator

class PrimaryScaleUpdater(private val host: CardFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val scale: Float = animation.getAnimatedValue() as Float
        host.binding?.primaryCard?.scaleX = scale
        host.binding?.primaryCard?.scaleY = scale
        // With alpha = 1 - scale, a scale of 0.25 gives alpha 0.75, and a scale of 1 makes the
        // card fully transparent.
        host.binding?.primaryCard?.alpha = 1 - scale
    }
}
