/*
 * Copies each Float value of a ValueAnimator into both scale axes of the dialog image; the body is
 * the same as BounceScaleUpdateListener.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.DialogViewHolder

class ScaleUpdateListener2(
    private val views: DialogViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        views.dialogImage.scaleX = scale
        views.dialogImage.scaleY = scale
    }
}
