/*
 * Sets the image's alpha to 0 when the animation ends; Android also calls onAnimationEnd after a
 * cancel, so a cancelled run hides it too.
 */
package app.ui2

import android.animation.Animator
import android.widget.ImageView

class HideOnEndListener(val imageView: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        imageView.alpha = 0f
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
