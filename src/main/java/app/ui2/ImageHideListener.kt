/*
 * Hides the image by setting its alpha to 0 when the animator ends, which Android also reports
 * after a cancel; the other callbacks do nothing.
 */
package app.ui2

import android.animation.Animator
import android.widget.ImageView

public class ImageHideListener(private val image: ImageView) : Animator.AnimatorListener {
    public override fun onAnimationEnd(
        animation: Animator
    ) {
        image.alpha = 0.0f
    }
    public override fun onAnimationStart(
        animation: Animator
    ) {

    }
    public override fun onAnimationCancel(
        animation: Animator
    ) {

    }
    public override fun onAnimationRepeat(
        animation: Animator
    ) {

    }
}
