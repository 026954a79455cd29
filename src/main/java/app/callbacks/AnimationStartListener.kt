/*
 * When the observed animation starts, this starts two separate animators: a one-second float
 * animator from 0 to 1 and a half-second one from 0 to 1.2.
 */
package app.callbacks

import android.animation.Animator
import android.animation.ValueAnimator

internal class AnimationStartListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        ValueAnimator.ofFloat(0f, 1f).apply { duration = 1000L; start() }
        // Only this second animator gets a BounceAnimatorListener; end, cancel and repeat events
        // do nothing.
        ValueAnimator.ofFloat(0f, 1.2f).apply {
            duration = 500L; addListener(BounceAnimatorListener()); start()
        }
    }
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
