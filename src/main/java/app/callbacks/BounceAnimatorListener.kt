/*
 * Each time the observed animation ends, starts a new 500 ms float animation from 1.2 down to 1.0;
 * start, repeat and cancel are ignored.
 */
package app.callbacks

import android.animation.Animator
import android.animation.ValueAnimator

class BounceAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        val bounceAnimator = ValueAnimator.ofFloat(1.2f, 1.0f)
        bounceAnimator.duration = 500
        bounceAnimator.start()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
