package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

/**
 * Animator.AnimatorListener for the free-coin dialog animation. Once the animation
 * starts it runs an alpha animator and a scale animator with a bounce listener.
 */
public class HeartAnimationStartListener(
    private val binding: GetFreeCoinDialogBinding
) : Animator.AnimatorListener {

    /**
     * Both animators start at once. The scale overshoots to 1.2 in 500 ms, half the fade's 1000
     * ms, and BounceAnimatorListener handles what follows.
     */
    public override fun onAnimationStart(
        animation: Animator
    ) {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.addUpdateListener(AlphaViewsUpdater(binding))
        alphaAnimator.duration = 1000L
        alphaAnimator.start()
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1.2f)
        scaleAnimator.addUpdateListener(ScaleViewUpdaterThird(binding))
        scaleAnimator.duration = 500L
        scaleAnimator.addListener(BounceAnimatorListener(binding))
        scaleAnimator.start()
    }

    public override fun onAnimationEnd(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationCancel(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationRepeat(
        animation: Animator
    ): Unit = Unit

}
