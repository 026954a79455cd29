/*
 * Animator listener for the card detail screen that hides the footer and both rows through the
 * activity's binding when an animation ends, and ignores start, repeat and cancel.
 */
package app.callbacks

import android.animation.Animator
import android.view.View
import com.briroza.kenalan.Activities.CardDetailActivity

class CardDetailAnimatorListener(private val activity: CardDetailActivity) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) = Unit

    /**
     * Android also calls this after a cancel, so the views end up hidden whether the animation
     * completes or is cancelled.
     */
    override fun onAnimationEnd(animator: Animator) {
        activity._bindingActivityCardDetail.footerLayout.setVisibility(View.GONE)
        activity._bindingActivityCardDetail.rowSecond.setVisibility(View.GONE)
        activity._bindingActivityCardDetail.rowFirst.setVisibility(View.GONE)
    }

    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit
}
