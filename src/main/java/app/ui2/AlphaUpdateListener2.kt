/*
 * Fades six views of a DialogViewHolder together: on each frame of a ValueAnimator, the same alpha
 * is set on all of them. The animator must produce Float values, or the cast fails.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.DialogViewHolder

class AlphaUpdateListener2(
    private val views: DialogViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        views.closeButton.alpha = alpha
        views.messageText.alpha = alpha
        views.primaryButton.alpha = alpha
        views.dialogImage.alpha = alpha
        views.titleText.alpha = alpha
        views.overlay.alpha = alpha
    }
}
