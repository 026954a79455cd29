/*
 * Plays the entrance of the coin image: when the animator it listens to starts, two more animators
 * run on holder.animateImage at once, fading it in through FadeAlphaListener while scaling it
 * through ScaleUpdateListener.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

class AnimatorStartListener(val holder: GetFreeCoinDialogBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(FadeAlphaListener(holder))
            duration = 1000
            start()
        }
        // The scale overshoots to 1.2 in half the fade's time; BounceAnimatorListener2 runs when
        // this scale animator's events fire.
        ValueAnimator.ofFloat(0f, 1.2f).apply {
            addUpdateListener(ScaleUpdateListener(holder))
            duration = 500
            addListener(BounceAnimatorListener2(holder))
            start()
        }
    }
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
