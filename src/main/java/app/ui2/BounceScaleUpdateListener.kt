/*
 * Scales the dialog image uniformly by copying each Float frame of a ValueAnimator into both
 * scaleX and scaleY; an animator that does not produce Floats fails the cast.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.DialogViewHolder

class BounceScaleUpdateListener(
    private val views: DialogViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        views.dialogImage.scaleX = scale
        views.dialogImage.scaleY = scale
    }
}
