/*
 * Scales the secondary card by the animator's current value and fades it inversely.
 */
package app.ui

import android.animation.ValueAnimator

class SecondaryScaleUpdater(private val host: CardFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val scale: Float = animation.getAnimatedValue() as Float
        host.binding?.secondaryCard?.scaleX = scale
        host.binding?.secondaryCard?.scaleY = scale
        // A scale of 0.6 gives alpha 0.4, so the card fades out as it grows to full size.
        host.binding?.secondaryCard?.alpha = 1 - scale
    }
}
