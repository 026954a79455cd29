/*
 * Chains a follow-up onto another animation. When that animation ends, a new 500 ms animator runs
 * from 1.2f down to 1f and feeds PulseScaleListener for the free-coin dialog binding. Start,
 * cancel and repeat do nothing here. Because Android calls onAnimationEnd after a cancel too, the
 * follow-up also runs when the first animation is cancelled.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class BounceAnimatorListener2(
    private val target: GetFreeCoinDialogBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val animator = ValueAnimator.ofFloat(1.2f, 1f)
        animator.addUpdateListener(PulseScaleListener(target))
        animator.duration = 500
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
