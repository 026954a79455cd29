package app.ui2

import android.animation.Animator
import android.widget.ImageView

/**
 * Hides the image by setting its alpha to 0 when the animation ends, and because Android calls
 * onAnimationEnd after a cancel too, a cancelled animation also hides it.
 */
class FadeOutOnAnimationEnd(private val imageView: ImageView) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        imageView.alpha = 0f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
