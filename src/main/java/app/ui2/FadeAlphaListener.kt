/*
 * Copies each animated Float into animateImage.alpha; AnimatorStartListener drives it from 0 to 1
 * over one second.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class FadeAlphaListener(val holder: GetFreeCoinDialogBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        holder.animateImage.alpha = alpha
    }
}
