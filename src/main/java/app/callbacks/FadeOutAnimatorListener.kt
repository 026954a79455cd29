/*
 * Animator listener that sets the given image's alpha to 0, fully transparent, when the animation
 * ends. Start, cancel and repeat events are ignored.
 */
package app.callbacks

import android.animation.Animator

internal class FadeOutAnimatorListener(private val imageView: android.widget.ImageView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        imageView.alpha = 0f
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
