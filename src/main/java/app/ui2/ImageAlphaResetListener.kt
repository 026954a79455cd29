package app.ui2

import android.animation.Animator
import android.widget.ImageView

/**
 * Animator.AnimatorListener that resets the alpha of the given ImageView to 0f
 * once the corresponding animator ends.
 */
public class ImageAlphaResetListener(
    private val imageView: ImageView
) : Animator.AnimatorListener {

    /**
     * Android also calls onAnimationEnd after onAnimationCancel, so the image ends fully
     * transparent whether the animator finishes or is cancelled.
     */
    public override fun onAnimationEnd(
        animation: Animator
    ) {
        imageView.alpha = 0.0f
    }

    public override fun onAnimationStart(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationCancel(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationRepeat(
        animation: Animator
    ): Unit = Unit

}
