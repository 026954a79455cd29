/*
 * When the animation ends, this sets the target image view's alpha to zero so it stays fully
 * transparent. The other callbacks do nothing.
 */
package app.callbacks

import android.animation.Animator
import android.widget.ImageView

class ImageFadeOutListener(private val target: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}

    override fun onAnimationEnd(p0: Animator) {
        target.alpha = 0f
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationRepeat(p0: Animator) {}
}
