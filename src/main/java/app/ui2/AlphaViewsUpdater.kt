/*
 * Fades the free-coin dialog's congratulations text, description, image and button in step by
 * writing each Float frame to their alpha, so the animator must be created with ofFloat.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class AlphaViewsUpdater(private val binding: GetFreeCoinDialogBinding) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        binding.congratulationsText.alpha = animatedValue
        binding.descriptionText.alpha = animatedValue
        binding.animateImage.alpha = animatedValue
        binding.getFreeCoinButton.alpha = animatedValue
    }
}
