/*
 * Second half of the bounce: when the overshoot ends, it starts a 500 ms scale from 1.2 back to 1
 * fed to BounceScaleUpdateListener. Android also calls onAnimationEnd after a cancel, so a
 * cancelled overshoot still settles.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.DialogViewHolder

class BounceSettleListener(private val holder: DialogViewHolder) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val scaleAnimator = ValueAnimator.ofFloat(1.2f, 1f)
        scaleAnimator.addUpdateListener(BounceScaleUpdateListener(holder))
        scaleAnimator.duration = 500
        scaleAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
