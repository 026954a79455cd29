package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

/**
 * Once the first animation ends, this plays a 1.2-to-1 scale-back on the heart view, so it settles
 * at normal size.
 */
class BounceAnimatorListener(val view : GetFreeCoinDialogBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val scaleAnimator = ValueAnimator.ofFloat(1.2f, 1f)

// Add an update listener to apply the scale transformation
        scaleAnimator.addUpdateListener(HeartScaleUpdater(view))

// Set duration for the scale animation
        scaleAnimator.duration = 500 // 500ms for a quick scale-back animation

// Start the scale animation
        scaleAnimator.start()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
