/*
 * Links an overlay animation to a HoldTouchListener: starting it ends click eligibility, and only
 * an uncancelled finish dismisses the card and fades the overlay back out.
 */
package app.adapter

import app.adapter.SeekerCardAdapter.SeekerViewHolder
import android.animation.Animator

class FadeOutAnimatorListener(val touchState: HoldTouchListener, val holder : SeekerViewHolder) : Animator.AnimatorListener {
	override fun onAnimationStart(animator: Animator) {
		touchState.clickable = false
	}

	override fun onAnimationEnd(animator: Animator) {
		if (!touchState.animationCancelled) {
			holder.cardStackCallback.onCardDismissed()
			holder.binding.overlayView.animate().alpha(0.0f).duration = 500
		}
	}

	override fun onAnimationCancel(animator: Animator) {
		// Android calls onAnimationEnd after a cancel too, so this flag is what stops the dismiss
		// there.
		touchState.animationCancelled = true
		holder.binding.overlayView.alpha = 0f
	}

	override fun onAnimationRepeat(animator: Animator) {

	}
}
