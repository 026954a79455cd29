/*
 * Applies each animated Float to both scaleX and scaleY of animateImage, so it scales evenly; same
 * body as ScaleUpdateListener.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class PulseScaleListener(val holder: GetFreeCoinDialogBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        holder.animateImage.scaleX = scale
        holder.animateImage.scaleY = scale
    }
}
