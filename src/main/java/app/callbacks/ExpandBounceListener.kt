/*
 * When the growing animator ends, this starts a 500 ms copy of it that runs from 1.2 back to 1.0.
 */
package app.callbacks

import android.animation.Animator
import android.animation.ValueAnimator

class ExpandBounceListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val shrink = (animation as? ValueAnimator)?.clone() ?: ValueAnimator()
        // The clone carries this listener with it, so removing it stops the shrink from starting
        // another shrink when it ends.
        shrink.removeListener(this)
        shrink.setFloatValues(1.2f, 1.0f)
        shrink.setDuration(500)
        shrink.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
