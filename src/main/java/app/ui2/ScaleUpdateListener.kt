/*
 * Sets animateImage's scaleX and scaleY to each animated Float; AnimatorStartListener drives it
 * from 0 to 1.2 over 500 ms.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class ScaleUpdateListener(val holder: GetFreeCoinDialogBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        holder.animateImage.scaleX = scale
        holder.animateImage.scaleY = scale
    }
}
