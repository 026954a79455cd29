/*
 * Scales the free-coin dialog's animated image uniformly, writing each Float frame to both scaleX
 * and scaleY so it keeps its proportions.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class ScaleViewUpdaterThird(private val binding: GetFreeCoinDialogBinding) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        binding.animateImage.scaleX = animatedValue
        binding.animateImage.scaleY = animatedValue
    }
}
