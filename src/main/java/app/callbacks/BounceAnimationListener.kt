/*
 * When the watched animation starts, this launches two separate value animators: a 1000 ms one
 * from 0 to 1, and a 500 ms one from 0 to 1.2. ExpandBounceListener then eases the second one back
 * to 1.
 */
package app.callbacks

import android.animation.Animator
import android.animation.ValueAnimator

class BounceAnimationListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f)
        fadeIn.setDuration(1000)
        fadeIn.start()
        val scale = ValueAnimator.ofFloat(0.0f, 1.2f)
        scale.setDuration(500)
        scale.addListener(ExpandBounceListener())
        scale.start()
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
