/*
 * An animator listener that sets the target layout's height to each Int the animator produces. It
 * then reassigns the params so the new height is laid out.
 */
package app.ui

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class RelativeLayoutHeightUpdater(private val target: RelativeLayout?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // This cast throws unless the animator yields Ints, as one built with ValueAnimator.ofInt
        // does.
        val value = animator.animatedValue as Int
        val layoutParams = target?.layoutParams
        layoutParams?.height = value
        target?.layoutParams = layoutParams
    }
}
